package app.library.process

/**
 * Options of a process step: strict groups fail at their first failed item; the converter turns
 * the step's (ok, result) into the result delivered; beforeStep runs before a grouped step starts.
 */
fun createBuilder(
    key: Any? = null,
    strict: Boolean = false,
    lazy: Boolean = false,
    retry: Int = 0,
    tag: Any? = null,
    converter: ((Boolean, Any?) -> Any?)? = null,
    beforeStep: ((ProcessItem, ProcessorBase) -> Unit)? = null
): ProcessItem.Builder = ProcessItem.Builder(strict, converter, beforeStep)

/**
 * Java form of the default arguments: each set bit of mask leaves that argument at its default.
 */
fun createBuilder(
    key: Any?, strict: Boolean, lazy: Boolean, retry: Int, tag: Any?,
    converter: ((Boolean, Any?) -> Any?)?, beforeStep: ((ProcessItem, ProcessorBase) -> Unit)?,
    mask: Int, marker: Any?
): ProcessItem.Builder = createBuilder(
    key, (mask and 2) == 0 && strict, (mask and 4) == 0 && lazy, if ((mask and 8) == 0) retry else 0, tag,
    if ((mask and 32) == 0) converter else null, if ((mask and 64) == 0) beforeStep else null
)
