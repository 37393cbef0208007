/*
 * Keeps the index of the next item to start. An empty group succeeds as soon as it starts, and a
 * non-strict group ignores failures and succeeds after its last item.
 */
package app.library.process

/**
 * A group that runs its items one after another, each started when the one before it has
 * reported; a strict group stops at the first failure.
 */
private class SequentialProcessGroup(builder: ProcessItem.Builder) : ProcessorBase(builder) {
    private var next = 0

    override fun doAction() {
        next = 0
        startNext()
    }

    private fun startNext() {
        if (next >= items.size) {
            complete(true)
            return
        }
        // next is advanced before the item starts, so an item that reports at once re-enters
        // startNext with the following index.
        val index = next++
        observeItem(index, items[index])
    }

    override fun onItemResult(i: Int, z: Boolean, obj: Any?) {
        if (isStrict && !z) {
            complete(false)
            return
        }
        startNext()
    }
}

fun createSequentialGroup(builder: ProcessItem.Builder, items: Array<ProcessItem>): ProcessorBase =
    SequentialProcessGroup(builder).also { group -> items.forEach { group.addItem(it) } }
