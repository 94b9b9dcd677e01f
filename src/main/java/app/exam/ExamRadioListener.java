/*
 * Reacts to checks on an ExamActivity radio group, with type choosing the role. Type 0 maps the
 * two language buttons to a language key and title. Any other type grades an answer: it compares
 * the checked option's text with activity.correctAnswer, gives that option a correct or wrong
 * background, and either increments correctCount or calls recordWrongAnswer. It then disables the
 * options and enables the back button.
 */
package app.exam;

import android.widget.RadioGroup;

import com.jalnevex.karsada.activity.ExamActivity;

public final class ExamRadioListener implements RadioGroup.OnCheckedChangeListener {
    // 0: language selection; otherwise answer selection
    public final int type;
    public final ExamActivity activity;

    public ExamRadioListener(ExamActivity examActivity, int i) {
        this.type = i;
        this.activity = examActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (this.type) {
            case 0:
                // Any other id, including -1 from a cleared group, leaves the language unchanged,
                // so ExamClickListener still finds it empty.
                if (i == 2131296698) {
                    this.activity.language = "english";
                    this.activity.appTitle = "ENGLISH";
                    return;
                } else if (i == 2131296699) {
                    this.activity.language = "tagalog";
                    this.activity.appTitle = "TAGALOG";
                    return;
                } else {
                    return;
                }
            default:
                // Each answer id starts checking options from its own position onward, and the
                // first option found checked is graded. For example, the middle id branch tests
                // optionB and then optionC, and never optionA.
                if (i == 2131296695) {
                    if (this.activity.optionA.isChecked()) {
                        // Grading uses exact string equality, so an option's text must match
                        // correctAnswer character for character, case included.
                        if (this.activity.optionA.getText().toString().equals(this.activity.correctAnswer)) {
                            this.activity.optionA.setBackgroundResource(2131230859);
                            this.activity.correctCount++;
                        } else {
                            this.activity.optionA.setBackgroundResource(2131230853);
                            ExamActivity.recordWrongAnswer(this.activity);
                        }
                        // ExamClickListener type 1 makes the options clickable again before it
                        // shows the next question.
                        ExamActivity.disableOptions(this.activity);
                    } else if (this.activity.optionB.isChecked()) {
                        if (this.activity.optionB.getText().toString().equals(this.activity.correctAnswer)) {
                            this.activity.optionB.setBackgroundResource(2131230859);
                            this.activity.correctCount++;
                        } else {
                            this.activity.optionB.setBackgroundResource(2131230853);
                            ExamActivity.recordWrongAnswer(this.activity);
                        }
                        ExamActivity.disableOptions(this.activity);
                    } else if (!this.activity.optionC.isChecked()) {
                        return;
                    } else {
                        if (this.activity.optionC.getText().toString().equals(this.activity.correctAnswer)) {
                            this.activity.optionC.setBackgroundResource(2131230859);
                            this.activity.correctCount++;
                        } else {
                            this.activity.optionC.setBackgroundResource(2131230853);
                            ExamActivity.recordWrongAnswer(this.activity);
                        }
                        ExamActivity.disableOptions(this.activity);
                    }
                } else if (i == 2131296696) {
                    if (this.activity.optionB.isChecked()) {
                        if (this.activity.optionB.getText().toString().equals(this.activity.correctAnswer)) {
                            this.activity.optionB.setBackgroundResource(2131230859);
                            this.activity.correctCount++;
                        } else {
                            this.activity.optionB.setBackgroundResource(2131230853);
                            ExamActivity.recordWrongAnswer(this.activity);
                        }
                        ExamActivity.disableOptions(this.activity);
                    } else if (!this.activity.optionC.isChecked()) {
                        return;
                    } else {
                        if (this.activity.optionC.getText().toString().equals(this.activity.correctAnswer)) {
                            this.activity.optionC.setBackgroundResource(2131230859);
                            this.activity.correctCount++;
                        } else {
                            this.activity.optionC.setBackgroundResource(2131230853);
                            ExamActivity.recordWrongAnswer(this.activity);
                        }
                        ExamActivity.disableOptions(this.activity);
                    }
                } else if (i != 2131296697 || !this.activity.optionC.isChecked()) {
                    return;
                } else {
                    if (this.activity.optionC.getText().toString().equals(this.activity.correctAnswer)) {
                        this.activity.optionC.setBackgroundResource(2131230859);
                        this.activity.correctCount++;
                    } else {
                        this.activity.optionC.setBackgroundResource(2131230853);
                        ExamActivity.recordWrongAnswer(this.activity);
                    }
                    ExamActivity.disableOptions(this.activity);
                }
                // This line is reached only after exactly one option was graded. It enables the
                // button that ExamClickListener type 1 disables.
                this.activity.backButton.setEnabled(true);
                return;
        }
    }
}
