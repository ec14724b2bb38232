/*
 * Resolves typefaces through a shared cache. resolve passes the weight through the interceptor,
 * builds a FontKey and hands it to resolveCached. resolveCached reads the shared FontCacheBox
 * under its lock, runs the Thunk factory outside the lock on a miss, and then stores the result
 * under the lock again. The constructor takes the cache from FontDefaults and creates a new
 * FontDispatch and a Mutex. It also passes H_2.c a context made by combining
 * FontDispatch.fontScope, W0.g_2.a, the empty context and an H0.
 */
package app.font.resolve;

import A.Thunk;

import B.LoaderFactory;

import T8.A0_2;
import T8.H0;
import T8.H_2;

import W5.Mutex;

import J1.LruCache;

import H2.FontCacheBox;

import r8.c_2;

import kotlin.coroutines.EmptyCoroutineContext;

public final class TypefaceLoader implements FontResolver {

    public final c_2 context;
    public final FontInterceptor interceptor;
    public final FontCacheBox cache;
    public final FontDispatch scope;
    public final Mutex mutex;

    public TypefaceLoader(c_2 context, FontWeightAdjustment fontResolveInterceptor) {
        FontCacheBox fontCache = FontDefaults.cacheHolder;
        Object dispatcher = FontDispatch.fontScope;
        FontCacheBox coroutineContext = FontDefaults.cacheHolder;
        EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
        FontDispatch scope = new FontDispatch();

        A0_2 mainContext = W0.g_2.a;
        H_2.c(FontDispatch.fontScope.plus(mainContext).plus(emptyContext).plus(new H0(null)));
        Mutex mutex = new Mutex(8);
        this.context = context;
        this.interceptor = fontResolveInterceptor;
        this.cache = fontCache;
        this.scope = scope;
        this.mutex = mutex;
        new LoaderFactory(this, 22);
    }

    public final LoadedTypeface resolveCached(FontKey fontKey) {
        FontCacheBox cache = this.cache;
        Thunk factory = new Thunk(28, this, fontKey);
        // Lookup and store take the lock separately, so two threads missing the same key can both
        // run the factory. The later store is skipped because the key is already present, and each
        // caller returns its own result.
        synchronized ((Mutex) cache.lock) {
            LoadedTypeface cached = (LoadedTypeface) ((LruCache) cache.map).get(fontKey);
            if (cached != null) {
                // A cached entry whose loaded flag is false is evicted and reloaded; every
                // LoadedTypeface built by its constructor has the flag set to true.
                if (cached.loaded) return cached;
                LoadedTypeface removed = (LoadedTypeface) ((LruCache) cache.map).remove(fontKey);
            }
        }
        LoadedTypeface loaded;
        try {
            loaded = (LoadedTypeface) factory.invoke(new Thunk(29, cache, fontKey));
        } catch (Exception e) {
            throw new IllegalStateException("Could not load font", e);
        }
        synchronized ((Mutex) cache.lock) {
            LruCache map = (LruCache) cache.map;
            Object existing = map.get(fontKey);
            boolean cachedNow = existing != null;
            if (!cachedNow && loaded.loaded) {
                map.put(fontKey, loaded);
            }
        }
        return loaded;
    }

    public final LoadedTypeface resolve(FontFamily fontFamily, ColorValue fontWeight, int fontStyle, int fontSynthesis) {
        FontInterceptor interceptor = this.interceptor;
        // getClass works as a null check here and on the next context line: a null field throws
        // NullPointerException before any lookup.
        interceptor.getClass();
        ColorValue intercepted = interceptor.intercept(fontWeight);
        this.context.getClass();
        FontKey key = new FontKey(fontFamily, intercepted, fontStyle, fontSynthesis, null);
        return resolveCached(key);
    }
}
