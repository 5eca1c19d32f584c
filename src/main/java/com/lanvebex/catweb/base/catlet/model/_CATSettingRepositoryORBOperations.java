/*
 * Operations of the setting repository: store, fetch and delete named settings, save the
 * repository, and get, test or set its directory. Every operation returns a short status code, and
 * values sent back to the caller travel in holder arguments.
 */
package com.lanvebex.catweb.base.catlet.model;

import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.StringHolder;

public interface _CATSettingRepositoryORBOperations
{
    short writeSetting
        (
            String name,
            byte priv[]
        );

    short readSetting
        (
            String name,
            MarshalledSettingHolder priv
        );

    short deleteSetting
        (
            String name
        );

    short saveRepository();

    short getRepositoryDirectory
        (
            StringHolder privpath
        );

    short doesRepositoryDirectoryExist
        (
            String privpath,
            BooleanHolder theResultHolder
        );

    short setRepositoryDirectory
        (
            String privpath
        );
}
