// Stand-in for com.google.firebase.firestore.Transaction (Firestore SDK not served): reads from the
// in-process store, buffers writes and applies them all when the function returns.
package com.google.firebase.firestore

class Transaction internal constructor() {
    fun interface Function<T> {
        fun apply(transaction: Transaction): T?
    }

    private class Write(val ref: DocumentReference, val change: (Map<String, Any?>?) -> Map<String, Any?>)

    private val writes = ArrayList<Write>()

    /**
     * Reads may follow writes here and do not see them; Firestore fails a transaction that reads
     * after writing.
     */
    operator fun get(documentRef: DocumentReference): DocumentSnapshot =
        DocumentSnapshot(documentRef.id, FirestoreStore.get(documentRef.collection, documentRef.id))

    /** Replaces the whole document with the object's fields. */
    operator fun set(documentRef: DocumentReference, data: Any): Transaction {
        val fields = FirestoreStore.fields(data)
        writes.add(Write(documentRef) { fields })
        return this
    }

    /** Sets one field of an existing document; the commit fails if the document is missing. */
    fun update(documentRef: DocumentReference, field: String, value: Any?): Transaction {
        val fieldValue = value?.let { FirestoreStore.plain(FirestoreStore.gson.toJsonTree(it)) }
        writes.add(Write(documentRef) { old ->
            val doc = old ?: throw FirebaseFirestoreException(
                "No document to update: ${documentRef.collection}/${documentRef.id}"
            )
            // A dotted name stays one key here; Firestore reads it as a nested path.
            doc + (field to fieldValue)
        })
        return this
    }

    /** Works out every write first, so a failing one leaves the store unchanged; lock held. */
    internal fun commit() {
        val staged = LinkedHashMap<Pair<String, String>, Map<String, Any?>>()
        for (write in writes) {
            val key = write.ref.collection to write.ref.id
            staged[key] = write.change(if (key in staged) staged[key] else FirestoreStore.get(key.first, key.second))
        }
        for ((key, data) in staged) FirestoreStore.write(key.first, key.second, data)
    }
}
