package app.layout;

import app.modules2.ScreenSource;

/** A screen's layout as registered for it: its style and the engine that builds it. */
public interface LayoutConfig extends ScreenSource {
    LayoutEngineType getEngineType();
}
