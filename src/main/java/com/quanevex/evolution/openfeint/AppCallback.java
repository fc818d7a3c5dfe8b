/*
 * Holds the OpenFeintApplication given at construction and adds no behavior to the class it
 * extends.
 */
package com.quanevex.evolution.openfeint;

class AppCallback extends com.openfeint.api.f
{
    final OpenFeintApplication application;

    AppCallback(OpenFeintApplication application)
    {
        super();
        this.application = application;
    }
}
