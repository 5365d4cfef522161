/*
 * Callback reporting either a selected quiz or a selected assignment.
 */
package app.ui.adapter

import com.lanlevia.app.model.Assignments
import com.lanlevia.app.model.Quiz

interface QuizAssignmentListener
{
    fun onQuizSelected(quiz: Quiz)
    fun onAssignmentsSelected(assignment: Assignments)
}
