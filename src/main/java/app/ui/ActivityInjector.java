package app.ui;

/** Injects MainActivity; the activity component implements it. MainActivity has no injected fields. */
public interface ActivityInjector {
}
