package datastore

/** A DataStore read state: its [Data], a read or final error ([ReadException], [Final]), or not yet read ([UnInitialized]). */
sealed class DataStoreState

class Data(@JvmField val value: Any?) : DataStoreState()

class ReadException(@JvmField val readException: Throwable) : DataStoreState()

class Final(@JvmField val finalException: Throwable) : DataStoreState()

object UnInitialized : DataStoreState()
