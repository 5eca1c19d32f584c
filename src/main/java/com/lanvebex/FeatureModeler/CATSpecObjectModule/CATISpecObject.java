package com.lanvebex.FeatureModeler.CATSpecObjectModule;

/**
 * A feature object (FeatureModeler): requests and their results travel as these.
 */
public interface CATISpecObject
{
}
