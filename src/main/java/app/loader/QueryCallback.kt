/*
 * Takes a query string: when the owner is silent it closes the owner's page and ignores the query;
 * otherwise it opens the search page.
 */
package app.loader

import app.intent.Routes

internal class QueryCallback(
    private val owner: SearchCommand,
    private val params: Array<out Any?>
) : (String) -> Unit {
    override fun invoke(query: String) = handleQuery(query)

    fun handleQuery(query: String) {

        if (owner.silent) {
            owner.page?.dismissPage()

        } else {
            // params[2] must be an Int.
            owner.page?.onViewEvent(Routes.INSTANCE.searchPage(query, params[2] as Int))

        }
    }
}
