/*
 * Contract for building a named module's content for a screen at a dp size.
 */
package app.factory;

import screens.ModuleContent;

public interface ModuleFactory {

    ModuleContent create(String module, ModuleScreen screen, int heightDp, int widthDp);

}
