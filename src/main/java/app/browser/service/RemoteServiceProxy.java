/*
 * Client-side Binder proxy: each method writes the interface token d_2.T7 and its arguments into a
 * fresh Parcel, sends it with remote.transact under a fixed transaction code, and reads the reply.
 * Every reply goes through readException first, which rethrows an exception reported by the remote
 * side, and only then is the result int read. All methods except sendMessage turn that int into a
 * boolean by testing for nonzero. Both parcels are obtained per call and recycled in finally, even
 * when transact or readException throws. The remote field must be set before any call, and each
 * method's write order must match the order the receiving side reads.
 */
package app.browser.service;

import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import java.util.ArrayList;

import app.browser.service.d_2;
import q.g_2;

public final class RemoteServiceProxy implements d_2 {
   /**
    * Binder that every call goes to; if it is null, each method throws NullPointerException at
    * transact, and the finally blocks still recycle both parcels.
    */
   public IBinder remote;

   @Override
   public final IBinder asBinder() {
      return this.remote;
   }

   public final boolean mayLaunchUrls(g_2 callback, Uri uri, Bundle extras, ArrayList list) throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      try {
         data.writeInterfaceToken(d_2.T7);
         // In every method that takes a callback, it is written right after the token; warmUp is
         // the only call without one.
         data.writeStrongInterface(callback);
         n4.b_2.A0(data, uri);
         n4.b_2.A0(data, extras);
         // The list is sent as its size followed by each element, so the reader knows how many to
         // read; a null list throws here before anything is sent.
         int size = list.size();
         data.writeInt(size);

         for (int index = 0; index < size; index++) {
            n4.b_2.A0(data, (Parcelable) list.get(index));
         }

         // Flags 0 makes this a two-way call, so transact blocks until the remote side has filled
         // reply.
         this.remote.transact(4, data, reply, 0);
         reply.readException();
         return reply.readInt() != 0;
      } finally {
         reply.recycle();
         data.recycle();
      }
   }

   public final boolean newSession(g_2 callback) throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      try {
         data.writeInterfaceToken(d_2.T7);
         data.writeStrongInterface(callback);
         this.remote.transact(3, data, reply, 0);
         reply.readException();
         return reply.readInt() != 0;
      } finally {
         reply.recycle();
         data.recycle();
      }
   }

   public final int sendMessage(g_2 callback, String message, Bundle extras) throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      try {
         data.writeInterfaceToken(d_2.T7);
         data.writeStrongInterface(callback);
         data.writeString(message);
         n4.b_2.A0(data, extras);
         this.remote.transact(8, data, reply, 0);
         reply.readException();
         // Unlike the other methods, the raw int is returned unchanged.
         return reply.readInt();
      } finally {
         reply.recycle();
         data.recycle();
      }
   }

   public final boolean validateRelationship(g_2 callback, Uri uri) throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      try {
         data.writeInterfaceToken(d_2.T7);
         data.writeStrongInterface(callback);
         n4.b_2.A0(data, uri);
         this.remote.transact(7, data, reply, 0);
         reply.readException();
         return reply.readInt() != 0;
      } finally {
         reply.recycle();
         data.recycle();
      }
   }

   public final boolean requestPostMessageChannel(g_2 callback, Uri uri, Bundle extras) throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      try {
         data.writeInterfaceToken(d_2.T7);
         data.writeStrongInterface(callback);
         n4.b_2.A0(data, uri);
         n4.b_2.A0(data, extras);
         this.remote.transact(11, data, reply, 0);
         reply.readException();
         return reply.readInt() != 0;
      } finally {
         reply.recycle();
         data.recycle();
      }
   }

   public final boolean notifyPageEvent(g_2 callback, int event, Uri uri, Bundle extras) throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      try {
         data.writeInterfaceToken(d_2.T7);
         data.writeStrongInterface(callback);
         data.writeInt(event);
         n4.b_2.A0(data, uri);
         n4.b_2.A0(data, extras);
         this.remote.transact(9, data, reply, 0);
         reply.readException();
         return reply.readInt() != 0;
      } finally {
         reply.recycle();
         data.recycle();
      }
   }

   public final boolean warmUp() throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      try {
         data.writeInterfaceToken(d_2.T7);
         // A fixed 0 long is the only argument after the token.
         data.writeLong(0L);
         this.remote.transact(2, data, reply, 0);
         reply.readException();
         return reply.readInt() != 0;
      } finally {
         reply.recycle();
         data.recycle();
      }
   }
}
