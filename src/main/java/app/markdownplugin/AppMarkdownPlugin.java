package app.markdownplugin;

import io.noties.markwon.AbstractMarkwonPlugin;

/**
 * The app's own plugin of the markdown engine, applied after Markwon's core plugin. The app sets
 * nothing of its own on the engine here: the theme, spans and link handling are the core plugin's
 * defaults, and MarkdownRenderer swaps the links for the app's LinkSpan afterwards.
 */
public final class AppMarkdownPlugin extends AbstractMarkwonPlugin {
}
