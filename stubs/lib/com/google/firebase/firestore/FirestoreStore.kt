// Stand-in for Cloud Firestore's storage (a service, its SDK not served): one in-process document
// store shared by every FirebaseFirestore.getInstance(), with live listeners on the main thread.
package com.google.firebase.firestore

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.JsonElement

internal object FirestoreStore {
    interface Watcher {
        fun changed(collection: String, id: String)
    }

    val gson = Gson()
    /**
     * Held in memory only, so every document is lost when the process ends; Firestore keeps
     * documents on its servers and in an on-disk cache.
     */
    private val collections = HashMap<String, LinkedHashMap<String, Map<String, Any?>>>()
    private val watchers = ArrayList<Watcher>()

    // All of these run with the store's lock held: synchronized(FirestoreStore).
    fun docs(collection: String): Map<String, Map<String, Any?>> = collections[collection] ?: emptyMap()

    fun get(collection: String, id: String): Map<String, Any?>? = collections[collection]?.get(id)

    fun write(collection: String, id: String, data: Map<String, Any?>) {
        collections.getOrPut(collection) { LinkedHashMap() }[id] = data
        for (w in watchers.toList()) w.changed(collection, id)
    }

    fun watch(w: Watcher) = watchers.add(w)

    fun unwatch(w: Watcher) = synchronized(this) { watchers.remove(w) }

    fun post(block: () -> Unit) {
        Handler(Looper.getMainLooper()).post { block() }
    }

    /** An object's fields as Gson writes them (transient ones left out); integral numbers as Long. */
    fun fields(obj: Any): Map<String, Any?> {
        @Suppress("UNCHECKED_CAST")
        return plain(gson.toJsonTree(obj)) as Map<String, Any?>
    }

    fun plain(e: JsonElement): Any? = when {
        e.isJsonNull -> null
        e.isJsonObject ->
            e.asJsonObject.entrySet().associateTo(LinkedHashMap<String, Any?>()) { it.key to plain(it.value) }
        e.isJsonArray -> e.asJsonArray.map { plain(it) }
        e.asJsonPrimitive.isBoolean -> e.asBoolean
        e.asJsonPrimitive.isNumber ->
            e.asString.let { s -> if (s.any { it == '.' || it == 'e' || it == 'E' }) s.toDouble() else s.toLong() }
        else -> e.asString
    }
}
