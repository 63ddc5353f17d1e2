// Stand-in for com.google.firebase.firestore.Query (Firestore SDK not served): orderBy, endBefore and
// limitToLast evaluated over the in-process FirestoreStore, with live snapshot listeners.
package com.google.firebase.firestore

open class Query internal constructor(
    internal val collection: String,
    private val orderBys: List<Pair<String, Direction>>,
    private val endBefore: DocumentSnapshot?,
    private val limitToLast: Int?
) {
    enum class Direction { ASCENDING, DESCENDING }

    fun orderBy(field: String, direction: Direction): Query =
        Query(collection, orderBys + (field to direction), endBefore, limitToLast)

    /** Keeps the documents ordered strictly before the snapshot; null sets no bound. */
    fun endBefore(snapshot: DocumentSnapshot?): Query = Query(collection, orderBys, snapshot, limitToLast)

    /**
     * There is no check here that an orderBy was set; Firestore rejects a limitToLast query
     * without one when it is run or listened to.
     */
    fun limitToLast(limit: Long): Query = Query(collection, orderBys, endBefore, limit.toInt())

    fun addSnapshotListener(listener: EventListener<QuerySnapshot>): ListenerRegistration {
        val watcher = QueryWatcher(this, listener)
        synchronized(FirestoreStore) {
            FirestoreStore.watch(watcher)
            watcher.refresh()
        }
        return watcher
    }

    // Field values in orderBy order, then the document id (in the last orderBy's direction).
    private val comparator = Comparator<DocumentSnapshot> { a, b ->
        for ((field, dir) in orderBys) {
            val c = compareField(a.data?.get(field), b.data?.get(field))
            if (c != 0) return@Comparator if (dir == Direction.ASCENDING) c else -c
        }
        val c = a.id.compareTo(b.id)
        if (orderBys.lastOrNull()?.second == Direction.DESCENDING) -c else c
    }

    private fun compareField(x: Any?, y: Any?): Int = when {
        x == null || y == null -> (if (x == null) 0 else 1) - (if (y == null) 0 else 1)
        x is Long && y is Long -> x.compareTo(y)
        x is Number && y is Number -> x.toDouble().compareTo(y.toDouble())
        else -> x.toString().compareTo(y.toString())
    }

    /** The current result; call with the store's lock held. Documents lacking an orderBy field are left out. */
    internal fun results(): List<QueryDocumentSnapshot> {
        var docs = FirestoreStore.docs(collection)
            .filter { (_, data) -> orderBys.all { data.containsKey(it.first) } }
            .map { (id, data) -> QueryDocumentSnapshot(id, data) }
            .sortedWith(comparator)
        endBefore?.let { cursor -> docs = docs.filter { comparator.compare(it, cursor) < 0 } }
        limitToLast?.let { docs = docs.takeLast(it) }
        return docs
    }

    /**
     * Changes from old to new: REMOVED first, then ADDED, then MODIFIED, each index taken with the
     * earlier changes applied (as Firestore reports them).
     */
    internal fun changes(old: List<QueryDocumentSnapshot>, new: List<QueryDocumentSnapshot>): List<DocumentChange> {
        val oldById = old.associateBy { it.id }
        val newIds = new.map { it.id }.toSet()
        val current = old.toMutableList()
        val out = ArrayList<DocumentChange>()
        for (doc in old.filter { it.id !in newIds }) {
            val index = current.indexOfFirst { it.id == doc.id }
            current.removeAt(index)
            out += DocumentChange(DocumentChange.Type.REMOVED, doc, index, -1)
        }
        val added = new.filter { it.id !in oldById }
        val modified = new.filter { doc -> oldById[doc.id].let { it != null && it.data != doc.data } }
        for (doc in added + modified) {
            var oldIndex = -1
            if (doc.id in oldById) {
                oldIndex = current.indexOfFirst { it.id == doc.id }
                current.removeAt(oldIndex)
            }
            val newIndex = current.indexOfFirst { comparator.compare(it, doc) > 0 }
                .let { if (it < 0) current.size else it }
            current.add(newIndex, doc)
            val type = if (oldIndex < 0) DocumentChange.Type.ADDED else DocumentChange.Type.MODIFIED
            out += DocumentChange(type, doc, oldIndex, newIndex)
        }
        return out
    }
}

private class QueryWatcher(
    private val query: Query,
    private val listener: EventListener<QuerySnapshot>
) : FirestoreStore.Watcher, ListenerRegistration {
    @Volatile
    private var active = true
    private var last: List<QueryDocumentSnapshot> = emptyList()
    private var first = true

    override fun changed(collection: String, id: String) {
        if (collection == query.collection) refresh()
    }

    // Runs with the store's lock held; the first snapshot always goes out, later ones only on changes.
    fun refresh() {
        val now = query.results()
        val changes = query.changes(last, now)
        last = now
        if (changes.isEmpty() && !first) return
        first = false
        val snapshot = QuerySnapshot(changes)
        FirestoreStore.post { if (active) listener.onEvent(snapshot, null) }
    }

    override fun remove() {
        active = false
        FirestoreStore.unwatch(this)
    }
}
