package com.lanvebex.FeatureModeler.CATSystemModule;

/**
 * A FeatureModeler session, as a connector gives it.
 */
public class CATSession
{
}
