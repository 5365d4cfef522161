/*
 * Fills the test result screen from a TestResultDto: a percentage with two decimals, the number of
 * questions attempted, marks as obtained over total, a Passed or Failed label with a matching
 * icon, and finally shows the controls layout. A null result leaves the screen unchanged. Each
 * view is read through a fresh null check on testResultBinding, so a missing binding or view skips
 * just that step.
 */
package app.ui.listener;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlevia.app.R;
import com.lanlevia.app.model.TestResultDto;
import com.lanlevia.app.view.activity.TestResultActivity;

import app.databinding.PlayerControlsBaseBinding;
import p.r.r_2;

/**
 * Implementation of observer interface for test result handling
 */
public final class TestResultObserver implements r_2 {

    public final TestResultActivity testResultActivity;

    public TestResultObserver(TestResultActivity testResultActivity) {
        this.testResultActivity = testResultActivity;
    }

    @Override
    public final void a(Object o) {
        TestResultActivity activity = testResultActivity;
        TestResultDto result = (TestResultDto) o;
        if (result != null) {
            // avoid a division by zero when the test has no marks
            int divisor;
            int totalMarks;
            // A total of zero or below is shown as 0 and divided as 1, so the percentage becomes
            // the marks obtained times 100.
            if (result.getTotalMarks() <= 0) {
                divisor = 1;
                totalMarks = 0;
            } else {
                divisor = result.getTotalMarks();
                totalMarks = result.getTotalMarks();
            }
            // Float division, for example 7 of 8 marks gives 87.5, shown as 87.50%.
            float percentage = (float) result.getMarksObtained() / divisor * 100;
            PlayerControlsBaseBinding binding = activity.testResultBinding;
            ViewGroup resultLayout = null;
            TextView percentageView;
            if (binding == null) {
                percentageView = null;
            } else {
                percentageView = binding.txtLabel1;
            }
            if (percentageView != null) {
                // String.format without a locale uses the device default, so the decimal separator
                // can differ between locales.
                String formatted = String.format("%.2f", percentage);
                percentageView.setText(formatted + "%");
            }
            PlayerControlsBaseBinding binding1 = activity.testResultBinding;
            TextView attemptedView;
            if (binding1 == null) {
                attemptedView = null;
            } else {
                attemptedView = binding1.txtLabel2;
            }
            if (attemptedView != null) {
                attemptedView.setText(String.valueOf(result.getQuestionsAttempted()));
            }
            PlayerControlsBaseBinding binding2 = activity.testResultBinding;
            TextView marksView;
            if (binding2 == null) {
                marksView = null;
            } else {
                marksView = binding2.txtLabel3;
            }
            if (marksView != null) {
                // For example 7/8; with a zero total it shows the obtained marks over 0.
                marksView.setText(result.getMarksObtained() + "/" + totalMarks);
            }
            PlayerControlsBaseBinding binding3 = activity.testResultBinding;
            TextView resultView;
            if (binding3 == null) {
                resultView = null;
            } else {
                resultView = binding3.txtLabel5;
            }
            // The icon is set only when the result label exists, since both steps sit inside this
            // check.
            if (resultView != null) {
                String resultText;
                // Strictly greater: a score equal to the pass percentage, for example 60.0 against
                // 60, counts as Failed.
                if (percentage > result.getPassPercentage()) {
                    PlayerControlsBaseBinding binding4 = activity.testResultBinding;
                    if (binding4 != null) {
                        // The imgPause view serves as the result icon here: check drawable for a
                        // pass, error drawable for a fail.
                        ImageView resultIcon = binding4.imgPause;
                        if (resultIcon != null) {
                            resultIcon.setImageResource(R.drawable.ic_check_test);
                        }
                    }
                    resultText = "Passed";
                } else {
                    PlayerControlsBaseBinding binding4 = activity.testResultBinding;
                    if (binding4 != null) {
                        ImageView resultIcon = binding4.imgPause;
                        if (resultIcon != null) {
                            resultIcon.setImageResource(R.drawable.ic_error_test);
                        }
                    }
                    resultText = "Failed";
                }
                resultView.setText(resultText);
            }
            PlayerControlsBaseBinding binding5 = activity.testResultBinding;
            if (binding5 != null) {
                resultLayout = binding5.clControls;
            }
            if (resultLayout != null) {
                // 0 is View.VISIBLE; the controls appear only after all labels are filled.
                resultLayout.setVisibility(0);
            }
        }
    }
}
