package com.lanvebex.CATContainerModule;

/**
 * A container of feature objects (FeatureModeler), cached by the tubes and connectors.
 */
public interface CATIContainer
{
}
