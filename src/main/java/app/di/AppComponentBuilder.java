/*
 * Empty final class marked as both ComponentBuilderBase and ComponentBuilderInterface.
 */
package app.di;

import app.builder.ComponentBuilderBase;
import app.component.ComponentBuilderInterface;

public final class AppComponentBuilder implements ComponentBuilderBase, ComponentBuilderInterface {}
