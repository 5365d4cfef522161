/*
 * Callback that receives a query string to redirect with.
 */
package app.ui.listener

interface QueryCallback {
    fun redirect(query: String)
}
