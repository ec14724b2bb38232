/*
 * Set view over the keys of map: iteration walks from root through P8.h_2, size comes from map.c,
 * and contains defers to map.containsKey.
 */
package app.cache.keys;

import a0.c_2;

import u8.h_2;

import java.util.Iterator;

public final class MapKeySet extends h_2 implements Y.b_2 {

   public final Object root;
   public final Object rootKey;
   public final c_2 map;
   public static final MapKeySet EMPTY;

   static {
      // Both ends start at the end-of-chain marker.
      c0.b_2 end = c0.b_2.a;
      EMPTY = new MapKeySet(end, end, c_2.d);
   }

   public MapKeySet(Object root, Object rootKey, c_2 map) {
      this.root = root;
      this.rootKey = rootKey;
      this.map = map;
   }

   @Override
   public final Iterator iterator() {
      // Each call builds a new iterator that starts at root.
      return new P8.h_2(this.root, this.map);
   }

   @Override
   public final int a() {
      // Size is read from the map rather than counted by walking the chain.
      return this.map.c;
   }

   @Override
   public final boolean contains(Object element) {
      return this.map.containsKey(element);
   }
}
