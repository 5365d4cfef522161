/*
 * Asks TeacherQuizSearchFragment for more quizzes on scroll, but only when the loaded item count
 * is a multiple of ten.
 */
package app.assignment.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import app.audio.core.PaginationScrollListener

class QuizPaginationListener(
    val fragment: TeacherQuizSearchFragment,
    layoutManager: LinearLayoutManager
) : PaginationScrollListener(layoutManager) {

    override fun onLoadMore(currentPage: Int, nextPage: Int) {
        val currentItems = fragment.adapter?.items?.size ?: 0
        // A null adapter counts as 0 and passes this check, so page 0 is requested; with 20 items
        // the call is loadQuizzes(page = 20).
        if (currentItems % 10 == 0) {
            fragment.loadQuizzes(page = currentItems)
        }
    }
}
