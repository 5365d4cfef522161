/*
 * Holds test score counts and a pass percentage, all integers starting at zero.
 */
package com.lanlevia.app.model

import proguard.annotation.Keep
import proguard.annotation.KeepClassMembers

@Keep
@KeepClassMembers
class TestResultDto {
    var totalMarks = 0
    var marksObtained = 0
    var questionsAttempted = 0
    var passPercentage = 0
}
