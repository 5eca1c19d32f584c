package com.lanvebex.CATDocumentModule;

/**
 * A client-side document (FeatureModeler), as a connector gives it.
 */
public class CATDocument
{
}
