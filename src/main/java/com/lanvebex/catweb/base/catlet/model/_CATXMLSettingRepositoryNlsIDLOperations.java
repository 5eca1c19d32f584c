/*
 * Declares the same four repository operations as the plain variant, but each one returns an
 * NlsString instead of a String.
 */
package com.lanvebex.catweb.base.catlet.model;

import com.lanvebex.catweb.base.util.NlsString;

public interface _CATXMLSettingRepositoryNlsIDLOperations
{
    NlsString getPathSeparator();
    NlsString getFileSeparator();
    NlsString getUserSettingPath();
    NlsString getReferenceSettingPath();
}
