/*
 * Declares one method that builds a View from a LayoutInflater, a parent ViewGroup, a ScreenSource
 * and a ModuleViewFactory.
 */
package app.checkin;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.factories.ModuleViewFactory;
import app.modules2.ScreenSource;

public interface ViewFactory {
    View createView(LayoutInflater inflater, ViewGroup container, ScreenSource screenSource, ModuleViewFactory viewFactory);
}
