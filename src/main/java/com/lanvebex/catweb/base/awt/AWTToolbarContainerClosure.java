package com.lanvebex.catweb.base.awt;

import java.awt.Container;

final class AWTToolbarContainerClosure extends Container
{
    private final AWTToolbarContainer toolbarContainer;

    AWTToolbarContainerClosure(AWTToolbarContainer container)
    {
        toolbarContainer = container;
    }
}
