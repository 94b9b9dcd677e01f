/*
 * Handles the exam screen's button clicks, with type choosing the action. Type 0 checks the
 * language and category, starts an optional time-limit timer, loads the ids of matching questions
 * from the exam table into a shuffled list, caps the question total at the seek-bar count, then
 * shows the first question and swaps the start layout for the exam layout. Type 1 clears the
 * previous question's answer state before asking the activity for the next question. Any other
 * type shows the end-exam dialog. All state lives on the shared ExamActivity.
 */
package app.exam;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.jalnevex.karsada.activity.ExamActivity;
import com.google.android.gms.internal.measurement.I0_2;

import java.util.ArrayList;
import java.util.Collections;

import model.ExamQuestion;

import util.Strings;

public final class ExamClickListener implements View.OnClickListener {
    // 0: start exam, 1: next question, otherwise show the dialog
    public final int type;
    public final ExamActivity activity;

    public ExamClickListener(ExamActivity examActivity, int i) {
        this.type = i;
        this.activity = examActivity;
    }

    @Override
    public final void onClick(View view) {
        int minutes;
        switch (this.type) {
            case 0:
                // An empty language means no language button has been checked yet;
                // ExamRadioListener type 0 sets it to "english" or "tagalog".
                if (this.activity.language.equals("")) {
                    Toast.makeText(this.activity.getApplication(), "PLEASE SELECT LANGUAGE", 0).show();
                    return;
                }
                String str = "Error in getAllExamsId:";
                ExamActivity examActivity;
                // Only the "np_all" category is narrowed by the spinner label. A label that
                // matches none of these branches leaves the category as "np_all".
                if (this.activity.category.equals("np_all")) {
                    String obj = this.activity.spinner.getSelectedItem().toString();
                    if (obj.equals("A - Motorcycle")) {
                        examActivity = this.activity;
                        examActivity.category = "np_motorcycle";
                    } else if (obj.equals("A1 - Tricycle")) {
                        this.activity.category = "np_tricycle";
                    } else if (obj.equals("B - Light Vehicle 5000KGS GVW/8 Seats")) {
                        this.activity.category = "np_light_vehicle_8";
                    } else if (obj.equals("B1 - Light Vehicle 5000KGS GVW/9+ Seats")) {
                        this.activity.category = "np_ligth_vehicle_9";
                    } else if (obj.equals("B2 - Light Commercial Vehicles")) {
                        this.activity.category = "np_light_commercial";
                    }
                }
                this.activity.num = this.activity.language;
                this.activity.totalQuestions = this.activity.questionDatabase.countExams(this.activity.category, this.activity.num, this.activity.categoryAll);
                // Returning on a zero count keeps the exam layout from opening with no questions
                // to show.
                if (this.activity.totalQuestions == 0) {
                    Toast.makeText(this.activity.getApplication(), "NO ITEMS FOR THIS LANGUAGE AND CATEGORY AT THE MOMENT", 0).show();
                    return;
                }
                ((InputMethodManager) this.activity.getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
                // An empty field is treated as "0". With "0", the content layout is hidden and no
                // timer is created.
                if (this.activity.timeLimitInput.getText().toString().equals("")) {
                    this.activity.timeLimitInput.setText("0");
                }
                if (this.activity.timeLimitInput.getText().toString().equals("0")) {
                    this.activity.contentLayout.setVisibility(View.GONE);
                } else if (this.activity.timeLimitInput.getText().toString().matches("^[0-9]*$")) {
                    // Time limit in minutes, capped at 180
                    String trim = this.activity.timeLimitInput.getText().toString().trim();
                    // Input longer than three digits goes straight to 180, so parseInt never sees
                    // a value too large for an int. For example, "250" parses to 250 and is
                    // clamped to 180 below, and "12345" becomes 180 without parsing.
                    minutes = (trim.length() <= 0 || !trim.matches("^[0-9]*$")) ? 0 : (trim.length() > 3 ? 180 : Integer.parseInt(trim));
                    if (minutes > 180) {
                        minutes = 180;
                    }
                    examActivity = this.activity;
                    // endTime is in milliseconds. For example, 30 minutes gives 30 * 60000 =
                    // 1,800,000 ms, which the type 1 timer counts down in one-second ticks.
                    examActivity.endTime = minutes * 60000;
                    (this.activity.timer = new ExamCountdownTimer(this.activity, this.activity.endTime, 1)).start();
                }
                this.activity.num = this.activity.language;
                this.activity.totalQuestions = this.activity.questionDatabase.countExams(this.activity.category, this.activity.num, this.activity.categoryAll);
                SQLiteOpenHelper helper = this.activity.questionDatabase;
                String category = this.activity.category;
                String language = this.activity.num;
                String categoryAll = this.activity.categoryAll;
                ArrayList arrayList = new ArrayList();
                // Matches rows in the language num whose category contains categoryAll or equals
                // category.
                String query = Strings.concat(I0_2.l("SELECT  * FROM exam WHERE language='", language, "' AND (category like '%", categoryAll, "%' OR category='"), category, "')");
                SQLiteDatabase writableDatabase = helper.getWritableDatabase();
                Cursor rawQuery = writableDatabase.rawQuery(query, null);
                // Each row yields one ExamQuestion that carries only its id. If reading the id
                // column fails, the error is logged and the question is still added with its
                // default id.
                if (rawQuery.moveToFirst()) {
                    while (true) {
                        ExamQuestion examQuestion = new ExamQuestion();
                        try {
                            examQuestion.id = rawQuery.getInt(rawQuery.getColumnIndexOrThrow("id"));
                        } catch (Exception e) {
                            Log.d(str, e.getMessage());
                        }
                        arrayList.add(examQuestion);
                        if (!rawQuery.moveToNext()) {
                            break;
                        }
                    }
                }
                rawQuery.close();
                writableDatabase.close();
                this.activity.questions = arrayList;
                // The list is shuffled after it is assigned to the activity, and the shuffle still
                // applies there because both refer to the same list object.
                Collections.shuffle(arrayList);
                // Caps the number of questions asked at the seek-bar value. For example, 120
                // matching rows with questionCount 40 gives 40, while 25 rows stay at 25.
                if (this.activity.totalQuestions >= this.activity.questionCount) {
                    this.activity.totalQuestions = this.activity.questionCount;
                }
                ExamActivity.showNextQuestion(this.activity);
                this.activity.startLayout.setVisibility(View.GONE);
                this.activity.examLayout.setVisibility(View.VISIBLE);
                // The answer listener is attached only at this point, so checks made on the radio
                // group before the exam starts are not graded.
                this.activity.radioGroup.setOnCheckedChangeListener(new ExamRadioListener(this.activity, 1));
                return;
            case 1:
                // The back button stays disabled until ExamRadioListener grades an answer and
                // enables it again.
                this.activity.backButton.setEnabled(false);
                this.activity.optionA.setClickable(true);
                this.activity.optionB.setClickable(true);
                this.activity.optionC.setClickable(true);
                // Clearing the group triggers the checked-change listener with -1. That id matches
                // none of the answer ids in ExamRadioListener, so nothing is scored.
                this.activity.radioGroup.clearCheck();
                this.activity.signImage.setImageDrawable(null);
                this.activity.question = "";
                this.activity.correctAnswer = "";
                this.activity.choice1 = "";
                this.activity.choice2 = "";
                this.activity.choice3 = "";
                // A resource of 0 removes the correct or wrong background that ExamRadioListener
                // set on the answered option.
                this.activity.optionA.setBackgroundResource(0);
                this.activity.optionB.setBackgroundResource(0);
                this.activity.optionC.setBackgroundResource(0);
                ExamActivity.showNextQuestion(this.activity);
                return;
            default:
                this.activity.endExamDialog.show();
                return;
        }
    }
}
