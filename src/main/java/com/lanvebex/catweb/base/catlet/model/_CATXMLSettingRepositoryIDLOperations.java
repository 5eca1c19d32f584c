/*
 * Declares the four string-valued repository operations, two separators and two setting paths.
 */
package com.lanvebex.catweb.base.catlet.model;

public interface _CATXMLSettingRepositoryIDLOperations
{
    String getPathSeparator();
    String getFileSeparator();
    String getUserSettingPath();
    String getReferenceSettingPath();
}
