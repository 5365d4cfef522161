/*
 * Abstract binding base that keeps a back ImageView, a CustomButton, a content FrameLayout, two
 * LinearLayouts, the root ConstraintLayout and seven CustomTextViews as public final fields.
 * QuestionScreenBindingImpl supplies these views from its mapped array. The constructor forwards
 * the first three arguments to ViewDataBinding before assigning the fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.view.custom.CustomButton;
import com.lanlevia.app.view.custom.CustomTextView;

public abstract class QuestionScreenBinding extends ViewDataBinding {

  public final ImageView backButton;
  public final CustomButton nextButton;

  public final FrameLayout contentFrame;
  public final LinearLayout correctOptionsLayout;
  public final LinearLayout skippedOptionsLayout;
  public final ConstraintLayout rootLayout;
  public final CustomTextView correctAnswerText;
  public final CustomTextView lastDateText;
  public final CustomTextView questionCountText;
  public final CustomTextView previousText;
  public final CustomTextView skipText;
  public final CustomTextView skippedText;
  public final CustomTextView testNameText;

  /**
   * Callers pass all eighteen views by position. Same-typed neighbours, such as the
   * CustomTextViews or the two ConstraintLayouts, compile in any order, so a swap shows up only as
   * the wrong view behind a field.
   */
  public QuestionScreenBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView backButton, CustomButton nextButton,
      FrameLayout headingFrame, FrameLayout contentFrame,
      LinearLayout nextLayout, LinearLayout correctOptionsLayout,
      LinearLayout skippedOptionsLayout, ConstraintLayout rootLayout,
      ConstraintLayout rowLayout, CustomTextView correctAnswerText,
      CustomTextView lastDateText, CustomTextView questionCountText,
      CustomTextView previousText, CustomTextView skipText,
      CustomTextView skippedText, CustomTextView testNameText,
      CustomTextView testTypeText, View separatorView) {
    super(bindingComponent, root, localFieldCount);
    this.backButton = backButton;
    this.nextButton = nextButton;
    this.contentFrame = contentFrame;
    this.correctOptionsLayout = correctOptionsLayout;
    this.skippedOptionsLayout = skippedOptionsLayout;
    this.rootLayout = rootLayout;
    this.correctAnswerText = correctAnswerText;
    this.lastDateText = lastDateText;
    this.questionCountText = questionCountText;
    this.previousText = previousText;
    this.skipText = skipText;
    this.skippedText = skippedText;
    this.testNameText = testNameText;
  }

}
