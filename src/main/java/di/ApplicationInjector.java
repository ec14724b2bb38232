package di;

/** Injects the application; the application component implements it. App has no injected fields. */
public interface ApplicationInjector {
}
