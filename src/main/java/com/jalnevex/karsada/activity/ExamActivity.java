/*
 * Runs a multiple-choice mock exam. onCreate reads the category extra, picks a question count,
 * title and label for it, and attaches listeners to the buttons, radio group and seek bar; it also
 * builds the end-exam dialog. showNextQuestion walks the questions list by currentIndex and loads
 * each question's text, answer and three choices from the question database. It shuffles the
 * choices onto three buttons and picks a sign image from the question's sign code. When the list
 * is used up, finishExam grades the score against an 80% mark, writes a row to the history table
 * and opens ScoreActivity, first running a short countdown if an interstitial ad is loaded. The
 * static helpers take the activity as a parameter and read and write its public fields, which hold
 * the exam state between calls.
 */
package com.jalnevex.karsada.activity;

import ads.InterstitialAd;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.jalnevex.karsada.R;
import com.jalnevex.karsada.app.DatabaseHelper;

import app.adapter.ProxyAdapter;
import app.exam.ExamClickListener;
import app.exam.ExamCountdownTimer;
import app.exam.ExamInterstitialLoader;
import app.exam.ExamRadioListener;
import app.exam.ExamSeekBarListener;

import base.BaseActionBar;
import base.BaseActivity;

import config.AppConfig;

import dialog.NoListener;
import dialog.YesListener;

import model.ExamQuestion;

import manager.AdManager;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Implements OnItemSelectedListener for the category spinner that only the np_all case shows; both
 * callbacks are empty, so picking an item changes nothing in this class.
 */
public class ExamActivity extends BaseActivity implements AdapterView.OnItemSelectedListener {

	public static final int INITIAL_VALUE = 0;
	/**
	 * historyDatabase receives one row per finished attempt in finishExam; questionDatabase
	 * supplies the question details by id in showNextQuestion.
	 */
	public DatabaseHelper questionDatabase, historyDatabase;
	public BaseActionBar actionBar;
	public final int defaultCount = 25;
	public RelativeLayout startLayout, examLayout;
	/**
	 * num is passed with every id to questionDatabase.getQuestion. The three choice fields are
	 * overwritten with the shuffled order for each question, so choiceN always matches the text on
	 * the Nth option button.
	 */
	public String num, question, signCode, correctAnswer, choice1, choice2, choice3, language;
	public TextView progressLabel, questionCountText, questionText, titleText;
	public Button finishButton, backButton, endExamButton;
	public RadioButton optionA, optionB, optionC, optionD;
	public AdManager adManager;
	public RadioGroup optionGroup, radioGroup;
	/**
	 * Untyped list of ExamQuestion objects; showNextQuestion casts each element and uses only its
	 * id, and totalQuestions, not the list size, bounds the walk.
	 */
	public ArrayList questions = new ArrayList<>();
	public AlertDialog endExamDialog;
	/**
	 * Becomes true once the ad countdown starts in finishExam; from then on onBackPressed ignores
	 * every back press.
	 */
	public boolean finishing = false;
	/**
	 * currentIndex counts the questions already shown, not the one on screen. It is incremented
	 * after display, so it doubles as the 1-based number in the counter text.
	 */
	public int correctCount = 0, totalQuestions = 0, questionCount = 0, currentIndex = 0;
	/**
	 * startTime and endTime are milliseconds; finishExam formats their difference as the elapsed
	 * time and treats endTime 0 as no time recorded.
	 */
	public int startTime = 0;
	public Spinner spinner;
	public LinearLayout spinnerLayout, contentLayout;
	public ImageView signImage;
	public String catLang, category, categoryAll, appTitle, resultScore, resultMessage, resultTime, resultTotal;
	public CountDownTimer timer = null;
	public int endTime = 0;
	public EditText timeLimitInput;
	public InterstitialAd interstitialAd;
	public SeekBar progressSeekBar;
	/**
	 * Created with this when the object is constructed, before onCreate runs, and attached to the
	 * seek bar in onCreate.
	 */
	public final ExamSeekBarListener seekBarListener = new ExamSeekBarListener(this);

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_activity_simulator_exam);
		historyDatabase = new DatabaseHelper(this, 2);
		questionDatabase = new DatabaseHelper(this, 1);
		// actionBar is assigned only when a support action bar exists; every setTitle call further
		// down goes through this field.
		if (getSupportActionBar() != null)
			actionBar = getSupportActionBar();
		signImage = findViewById(R.id.img_question);

		contentLayout = findViewById(R.id.layout_exam);
		timeLimitInput = findViewById(R.id.answer_input);
		titleText = findViewById(R.id.title_text);
		questionCountText = findViewById(R.id.question_text);
		questionText = findViewById(R.id.main_text);

		optionA = findViewById(R.id.option1);
		optionB = findViewById(R.id.option2);
		optionC = findViewById(R.id.option3);
		finishButton = findViewById(R.id.next);
		backButton = findViewById(R.id.prev);
		endExamButton = findViewById(R.id.end);
		optionD = findViewById(R.id.option4);
		RadioButton optionE = findViewById(R.id.option5);
		optionGroup = findViewById(R.id.options);
		startLayout = findViewById(R.id.start_layout);
		examLayout = findViewById(R.id.exam_layout);
		spinner = findViewById(R.id.category_spinner);
		spinnerLayout = findViewById(R.id.category_spinner_layout);
		progressSeekBar = findViewById(R.id.progress);
		// The listener is attached before the first progress read, so the label set just below
		// shows the layout's initial value until questionCount replaces it.
		progressSeekBar.setOnSeekBarChangeListener(seekBarListener);
		int progress = progressSeekBar.getProgress();
		progressLabel = findViewById(R.id.progress_text);
		progressLabel.setText(getString(R.string.progress_text, String.valueOf(progress)));
		// Looked up by a raw numeric resource id instead of an R constant.
		radioGroup = findViewById(2131296710);

		// Intent passed nito sa activity na ito
		Intent getData = getIntent();
		// gagawing (String) yung value gamit ang key params
		category = getData.getExtras().getString("category");

		// Only np_all shows the category spinner, filled from the categories string array; every
		// other category hides the spinner's layout.
		if (category.equals("np_all")) {
			spinnerLayout.setVisibility(View.VISIBLE);
			ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
					R.array.categories, android.R.layout.simple_spinner_item);
			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			spinner.setAdapter(adapter);
			spinner.setOnItemSelectedListener(this);
		} else {
			spinnerLayout.setVisibility(View.GONE);
		}

		categoryAll = getData.getExtras().getString("cat_all");

		language = "";

		// Question count per category: the two CDE categories get 25, old_written and road_signs
		// get 40, and the other listed ones get 60. A category not matched here, such as
		// pro_motorcycle, leaves questionCount at 0, so the seek bar and label show 0.
		if (category.equals("pro_all_cde"))
			questionCount = 25;

		if (category.equals("np_all_cde"))
			questionCount = 25;

		if (category.equals("pro_all"))
			questionCount = 60;

		if (category.equals("np_all"))
			questionCount = 60;

		if (category.equals("old_written")) {
			questionCount = 40;
			// old_written also disables the fourth radio button; showNextQuestion fills only three
			// choices.
			optionD.setEnabled(false);
		}

		if (category.equals("road_signs"))
			questionCount = 40;

		if (category.equals("np_motorcycle"))
			questionCount = 60;

		if (category.equals("np_tricycle"))
			questionCount = 60;

		if (category.equals("np_light_vehicle_8"))
			questionCount = 60;

		if (category.equals("np_ligth_vehicle_9"))
			questionCount = 60;

		if (category.equals("np_light_commercial"))
			questionCount = 60;

		// This replaces the layout's initial seek bar value read above; ExamSeekBarListener
		// sets the label to match, as the next line does too.
		progressSeekBar.setProgress(questionCount);
		progressLabel.setText(getString(R.string.progress_text, String.valueOf(questionCount)));

		// The same listener classes are built with a different int per view: radio group 0, end
		// button 0, prev button 1, next button 2.
		optionGroup.setOnCheckedChangeListener(new ExamRadioListener(this, 0));

		endExamButton.setOnClickListener(new ExamClickListener(this, 0));

		// Built once here and shown by onBackPressed while the exam layout is visible; Yes goes to
		// YesListener with 3, No to NoListener with 1.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setPositiveButton("Yes", new YesListener(this, 3));
		builder.setNegativeButton("No", new NoListener(1));
		builder.setMessage("Do you want to end this Mock Exam?");
		endExamDialog = builder.create();

		backButton.setOnClickListener(new ExamClickListener(this, 1));

		finishButton.setOnClickListener(new ExamClickListener(this, 2));

		// adManager stays null for premium users. The ad load in showNextQuestion is guarded by the
		// same isPremium check, so it never receives null from this path.
		if (!AppConfig.isPremium) {
			// Google AdMob or any
			ProxyAdapter proxyAdapter = new ProxyAdapter(22);
			adManager = new AdManager(proxyAdapter);
		}

		// Each category sets both the action bar title and catLang. finishExam later prefixes
		// catLang with appTitle, and openScoreScreen forwards it. A category matching none of
		// these leaves catLang null.
		if (category.equals("pro_all_cde")) {
			actionBar.setTitle("Karsada |  CDE Online Validation Exam");
			catLang = "|  CDE Online Validation Exam";
		}
		if (category.equals("np_all_cde")) {
			actionBar.setTitle("Karsada  |  CDE Online Validation Exam");
			catLang = "|  CDE Online Validation Exam";
		}
		if (category.equals("pro_all")) {
			actionBar.setTitle("Karsada  |  CDE Online Validation Exam");
			catLang = "|  CDE Online Validation Exam";
		}

		if (category.equals("np_all")) {
			actionBar.setTitle("Karsada  |  New Drivers License Application");
			catLang = "|  New Drivers License Application";

		}
		if (category.equals("old_written")) {
			actionBar.setTitle("Karsada  |  WRITTEN EXAM");
			catLang = "|  WRITTEN EXAM";

		}
		if (category.equals("road_signs")) {
			actionBar.setTitle("Karsada  |  ROAD SIGNS");
			catLang = "|  ROAD SIGNS";

		}
		if (category.equals("np_motorcycle")) {
			actionBar.setTitle("Karsada  |  A - Motorcycle");
			catLang = "|  A - Motorcycle";

		}
		if (category.equals("np_tricycle")) {
			actionBar.setTitle("Karsada  |  A1 - Tricycle");
			catLang = "|  A1 - Tricycle";

		}
		if (category.equals("np_light_vehicle_8")) {
			actionBar.setTitle("Karsada  |  B - Light Vehicle 5000KGS GVW/8 Seats");
			catLang = "|  B - Light Vehicle 5000KGS GVW/8 Seats";

		}
		if (category.equals("np_ligth_vehicle_9")) {
			actionBar.setTitle("Karsada  |  B1 - Light Vehicle 5000KGS GVW/9+ Seats");
			catLang = "|  B1 - Light Vehicle 5000KGS GVW/9+ Seats";

		}
		if (category.equals("np_light_commercial")) {
			actionBar.setTitle("Karsada  | B2 - Light Commercial Vehicles");
			catLang = "|  B2 - Light Commercial Vehicles";
		}

		if (category.equals("pro_motorcycle")) {
			actionBar.setTitle("Karsada  |  PDL - A - Motorcycle");
			catLang = "|  PDL - A - Motorcycle";

		}
		if (category.equals("pro_tricycle")) {
			actionBar.setTitle("Karsada  |  PDL - A1 - Tricycle");
			catLang = "|  PDL - A1 - Tricycle";

		}
		if (category.equals("pro_light_vehicle_8")) {
			actionBar.setTitle("Karsada  |  PDL - B - Light Vehicle 5000KGS GVW/8 Seats");
			catLang = "|  PDL - B - Light Vehicle 5000KGS GVW/8 Seats";

		}
		if (category.equals("pro_ligth_vehicle_9")) {
			actionBar.setTitle("Karsada  |  PDL - B1 - Light Vehicle 5000KGS GVW/9+ Seats");
			catLang = "|  PDL - B1 - Light Vehicle 5000KGS GVW/9+ Seats";

		}
		if (category.equals("pro_light_commercial")) {
			actionBar.setTitle("Karsada  |  PDL - B2 - Light Commercial Vehicles");
			catLang = "|  PDL - B2 - Light Commercial Vehicles";
		}

	}

	// Shows the next question with shuffled choices, or finishes the exam when none are left.
	public static void showNextQuestion(ExamActivity activity) {

		// The ad preload point is five questions before the end. With 25 questions lastIndex is
		// 20, so the load starts when 20 have been shown and the 21st is about to appear. The null
		// check keeps a second load from starting while an ad is held.
		int lastIndex = activity.totalQuestions - 5;

		if (activity.currentIndex == lastIndex && !AppConfig.isPremium && activity.interstitialAd == null) {
			InterstitialAd.load(activity, activity.getString(R.string.ads_interstitial), activity.adManager,
					new ExamInterstitialLoader(activity));
		}
		// Runs only while questions remain. Once currentIndex reaches totalQuestions, the else
		// branch ends the exam with an empty reason string, which finishExam treats as a normal
		// finish.
		if (activity.currentIndex < activity.totalQuestions) {
			int id;
			id = ((ExamQuestion) activity.questions.get(activity.currentIndex)).id;

			// Each field comes from its own getQuestion call with the same num and id; all six
			// must describe one row for correctAnswer to equal one of the shuffled choices.
			activity.question = activity.questionDatabase.getQuestion(activity.num, id).questionText;
			activity.signCode = activity.questionDatabase.getQuestion(activity.num, id).signCode;
			activity.correctAnswer = activity.questionDatabase.getQuestion(activity.num, id).correctAnswer;
			activity.choice1 = activity.questionDatabase.getQuestion(activity.num, id).choice1;
			activity.choice2 = activity.questionDatabase.getQuestion(activity.num, id).choice2;
			activity.choice3 = activity.questionDatabase.getQuestion(activity.num, id).choice3;

			ArrayList<String> allChoices = new ArrayList<>();
			allChoices.add(activity.choice1);
			allChoices.add(activity.choice2);
			allChoices.add(activity.choice3);
			Collections.shuffle(allChoices);
			// The fields are reassigned because recordWrongAnswer pairs choice1 with optionA,
			// choice2 with optionB and choice3 with optionC. The fields and the button texts must
			// stay in the same order.
			activity.choice1 = allChoices.get(0);
			activity.choice2 = allChoices.get(1);
			activity.choice3 = allChoices.get(2);

			activity.questionText.setText(activity.question);
			activity.optionA.setText(activity.choice1);
			activity.optionB.setText(activity.choice2);
			activity.optionC.setText(activity.choice3);

			ImageView signImage = activity.signImage;
			// signCode must not be null, since a switch on a null String throws
			// NullPointerException.
			switch (activity.signCode) {
				case "rs_2meters":
				signImage.setImageResource(2131231053);
				break;
				case "rs_3m_vertical_clearance":
				signImage.setImageResource(2131231055);
				break;
				case "rs_30kph":
				signImage.setImageResource(2131231054);
				break;
				case "rs_60kph":
				signImage.setImageResource(2131231056);
				break;
				case "ltms_img10":
				signImage.setImageResource(2131230949);
				break;
				case "ltms_img11":
				signImage.setImageResource(2131230950);
				break;
				case "ltms_img12":
				signImage.setImageResource(2131230951);
				break;
				case "ltms_img13":
				signImage.setImageResource(2131230952);
				break;
				case "ltms_img14":
				signImage.setImageResource(2131230953);
				break;
				case "ltms_img15":
				signImage.setImageResource(2131230954);
				break;
				case "ltms_img16":
				signImage.setImageResource(2131230955);
				break;
				case "ltms_img17":
				signImage.setImageResource(2131230956);
				break;
				case "ltms_img18":
				signImage.setImageResource(2131230957);
				break;
				case "ltms_img19":
				signImage.setImageResource(2131230958);
				break;
				case "ltms_img1":
				signImage.setImageResource(2131230948);
				break;
				case "ltms_img20":
				signImage.setImageResource(2131230960);
				break;
				case "ltms_img21":
				signImage.setImageResource(2131230961);
				break;
				case "ltms_img22":
				signImage.setImageResource(2131230962);
				break;
				case "ltms_img23":
				signImage.setImageResource(2131230963);
				break;
				case "ltms_img24":
				signImage.setImageResource(2131230964);
				break;
				case "ltms_img26":
				signImage.setImageResource(2131230965);
				break;
				case "ltms_img27":
				signImage.setImageResource(2131230966);
				break;
				case "ltms_img28_cyclist_left":
				signImage.setImageResource(2131230967);
				break;
				case "ltms_img29_cyclist_right":
				signImage.setImageResource(2131230968);
				break;
				case "ltms_img2":
				signImage.setImageResource(2131230959);
				break;
				case "ltms_img30_cyclist_slowdown":
				signImage.setImageResource(2131230970);
				break;
				case "ltms_img31_cyclist_stop":
				signImage.setImageResource(2131230971);
				break;
				case "ltms_img32":
				signImage.setImageResource(2131230972);
				break;
				case "ltms_img33":
				signImage.setImageResource(2131230973);
				break;
				case "ltms_img3":
				signImage.setImageResource(2131230969);
				break;
				case "ltms_img4":
				signImage.setImageResource(2131230974);
				break;
				case "ltms_img5":
				signImage.setImageResource(2131230975);
				break;
				case "ltms_img6":
				signImage.setImageResource(2131230976);
				break;
				case "ltms_img7":
				signImage.setImageResource(2131230977);
				break;
				case "ltms_img9":
				signImage.setImageResource(2131230978);
				break;
				case "rs_giveway":
				signImage.setImageResource(2131231071);
				break;
				case "rs_police_stop":
				signImage.setImageResource(2131231098);
				break;
				case "rs_no_parking_mon_fri":
				signImage.setImageResource(2131231090);
				break;
				case "rs_no_entry_aa":
				signImage.setImageResource(2131231084);
				break;
				case "rs_no_loading_and_unloading_zone":
				signImage.setImageResource(2131231087);
				break;
				case "rs_cow_crossing_ahead":
				signImage.setImageResource(2131231059);
				break;
				case "rs_green_traffic_light":
				signImage.setImageResource(2131231072);
				break;
				case "rs_dangerous_uphill":
				signImage.setImageResource(2131231066);
				break;
				case "rs_bike_lane":
				signImage.setImageResource(2131231057);
				break;
				case "rs_left_turn_only":
				signImage.setImageResource(2131231076);
				break;
				case "rs_no_trucks":
				signImage.setImageResource(2131231092);
				break;
				case "rs_no_u_turn":
				signImage.setImageResource(2131231093);
				break;
				case "rs_merging_traffic":
				signImage.setImageResource(2131231077);
				break;
				case "rs_merging_traffic_right":
				signImage.setImageResource(2131231079);
				break;
				case "rs_no_blowing_horn":
				signImage.setImageResource(2131231082);
				break;
				case "rs_double_bend":
				signImage.setImageResource(2131231067);
				break;
				case "rs_plate_bny104":
				signImage.setImageResource(2131231097);
				break;
				case "rs_jeepney":
				signImage.setImageResource(2131231075);
				break;
				case "rs_curve_ahead":
				signImage.setImageResource(2131231061);
				break;
				case "rs_steep_left_curve":
				signImage.setImageResource(2131231110);
				break;
				case "rs_no_animals":
				signImage.setImageResource(2131231081);
				break;
				case "rs_no_left_turn":
				signImage.setImageResource(2131231086);
				break;
				case "rs_no_parking":
				signImage.setImageResource(2131231089);
				break;
				case "rs_railroad_ahead":
				signImage.setImageResource(2131231099);
				break;
				case "rs_crossroad":
				signImage.setImageResource(2131231060);
				break;
				case "rs_no_entry":
				signImage.setImageResource(2131231083);
				break;
				case "rs_hospital_zone":
				signImage.setImageResource(2131231073);
				break;
				case "rs_stay_on_extreme_right":
				signImage.setImageResource(2131231109);
				break;
				case "rs_stop":
				signImage.setImageResource(2131231111);
				break;
				case "rs_red_traffic_light":
				signImage.setImageResource(2131231100);
				break;
				case "rs_school_zone":
				signImage.setImageResource(2131231105);
				break;
				case "rs_uphill_course":
				signImage.setImageResource(2131231114);
				break;
				case "rs_orange_traffic_light":
				signImage.setImageResource(2131231095);
				break;
				case "rs_bumpy_road":
				signImage.setImageResource(2131231058);
				break;
				case "rs_no_entry_circle_sign":
				signImage.setImageResource(2131231085);
				break;
				case "rs_curve_ahead_left":
				signImage.setImageResource(2131231062);
				break;
				case "rs_no_trailer":
				signImage.setImageResource(2131231091);
				break;
				case "rs_one_way_ahead":
				signImage.setImageResource(2131231094);
				break;
				case "rs_falling_rocks":
				signImage.setImageResource(2131231070);
				break;
				case "rs_narrowing_road":
				signImage.setImageResource(2131231080);
				break;
				case "rs_traffic_light_ahead":
				signImage.setImageResource(2131231112);
				break;
				case "rs_speed_limit_applies":
				signImage.setImageResource(2131231107);
				break;
				case "rs_speed_limit_area_60":
				signImage.setImageResource(2131231108);
				break;
				case "rs_road_work":
				signImage.setImageResource(2131231103);
				break;
				case "rs_no_motorcycle":
				signImage.setImageResource(2131231088);
				break;
				case "rs_intersection_side_road":
				signImage.setImageResource(2131231074);
				break;
				case "rs_end_of_max_speed_limit_60":
				signImage.setImageResource(2131231068);
				break;
				case "rs_end_of_min_speed":
				signImage.setImageResource(2131231069);
				break;
				case "rs_side_of_road":
				signImage.setImageResource(2131231106);
				break;
				case "rs_river_ahead":
				signImage.setImageResource(2131231101);
				break;
				case "rs_school_pedxing":
				signImage.setImageResource(2131231104);
				break;
				case "rs_pedestrian_crossing":
				signImage.setImageResource(2131231096);
				break;
				case "rs_road_left_or_right":
				signImage.setImageResource(2131231102);
				break;
				case "rs_merging_traffic_left":
				signImage.setImageResource(2131231078);
				break;
				case "rs_winding_road_ahead":
				signImage.setImageResource(2131231116);
				break;
				case "rs_dangerous_double_curve_left":
				signImage.setImageResource(2131231065);
				break;
				case "rs_dangerous_curve_left":
				signImage.setImageResource(2131231063);
				break;
				case "rs_dangerous_curve_right":
				signImage.setImageResource(2131231064);
				break;
				case "rs_turn_right_hand_signal":
				signImage.setImageResource(2131231113);
				break;
				case "rs_upwardhill":
				signImage.setImageResource(2131231115);
				break;
				// Any code not listed, including an empty one, clears the image, so the previous
				// question's sign does not stay on screen.
				default:
				signImage.setImageDrawable(null);
				break;
			}

			// After the first question is shown this becomes 1, so the counter reads 1 of
			// totalQuestions and the next call fetches index 1.
			activity.currentIndex += 1;
			activity.questionCountText.setText(activity.getString(R.string.progress, String.valueOf(activity.currentIndex),
					String.valueOf(activity.totalQuestions)));

		} else
			activity.finishExam("");

	}

	/**
	 * This blocks further taps on the three choice buttons that showNextQuestion fills.
	 */
	public static void disableOptions(ExamActivity activity) {
		activity.optionA.setClickable(false);
		activity.optionB.setClickable(false);
		activity.optionC.setClickable(false);
	}

	/**
	 * Compares correctAnswer with choice1, choice2 and choice3 in that order and gives only the
	 * first matching button, optionA, B or C, the success background. The comparison is exact text
	 * equality; if no choice matches, no button changes.
	 */
	public static void recordWrongAnswer(ExamActivity activity) {
		boolean isSuccess = activity.correctAnswer.equals(activity.choice1) ? true : false;
		if (isSuccess)
			activity.optionA.setBackgroundResource(R.drawable.widget_button_success);
		else {
			isSuccess = activity.correctAnswer.equals(activity.choice2) ? true : false;
			if (isSuccess)
				activity.optionB.setBackgroundResource(R.drawable.widget_button_success);
			else {
				isSuccess = activity.correctAnswer.equals(activity.choice3) ? true : false;
				if (isSuccess)
					activity.optionC.setBackgroundResource(R.drawable.widget_button_success);
			}

		}
	}

	// Saves the result to the history table, then opens the score screen
	// (after a short countdown when an interstitial ad is ready).
	public final void finishExam(String string) {

		String score = String.valueOf(correctCount);
		String total = String.valueOf(totalQuestions);
		// The pass mark is 80% of totalQuestions, truncated to an int. With 25 questions, 25.0 /
		// 100 * 80 = 20, so 20 or more correct picks the higher message.
		int average = (int) (Double.parseDouble(String.valueOf(totalQuestions)) / 100 * 80);
		String message = "";
		// DID_NOT_FINISH selects the time-up messages; any other reason, including the empty
		// string from showNextQuestion, selects the normal ones. Each branch ends with the case
		// below average, so one of its three messages is always set.
		if (string.equals("DID_NOT_FINISH")) {
			if (correctCount == totalQuestions) {
				message = "BUZZER BEATER!\nCONGRATULATIONS YOU GOT A PERFECT SCORE!\n\uD83E\uDD73";
			} else if (correctCount >= average) {
				message = "It’s not about how bad you want it, it’s about how hard you are willing to work for it.";
			} else if (correctCount < average) {
				message = "Don’t watch the clock. Do what it does. Keep going.";
			}
		} else {
			if (correctCount == totalQuestions) {
				if (language.equals("tagalog")) {
					message = "SANA-OL PERFECT!\nCONGRATULATIONS!\n\uD83E\uDD73";
				} else {
					message = "A PERFECT SCORE!\nCONGRATULATIONS!\n\uD83E\uDD73";
				}
			} else if (correctCount >= average) {
				message = "Nothing is impossible. The word itself says, I’m possible.!";
			} else if (correctCount < average) {
				message = "Success is never final. Failure is never fatal. It’s courage that counts.";
			}
		}

		// The history row is written before any navigation, on both the ad path and the direct
		// path; the database is closed right after the insert.
		SQLiteDatabase db = historyDatabase.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put("language", language);
		values.put("category", category);
		values.put("total", totalQuestions);
		values.put("correct", correctCount);
		values.put("average", average);
		db.insert("history", null, values);

		db.close();

		// Cancelling the running exam timer first stops it from firing after the results are
		// fixed; the same field is reused for the ad countdown below.
		if (timer != null) {
			timer.cancel();
		}
		String toScoreActivity;
		// With startTime 0 and endTime 95000, timeTaken is 95 seconds, giving minutes 1 and
		// seconds 35, printed as " 1mins 35secs" because %2d pads to width two. endTime 0 gives
		// "0".
		if (endTime != 0) {
			int timeTaken = (endTime - startTime) / 1000;
			int minutes = timeTaken / 60;
			int seconds = timeTaken % 60;
			toScoreActivity = String.format("%2dmins %2dsecs", minutes, seconds);
		} else {
			toScoreActivity = "0";
		}

		// A time-up finish replaces the computed duration with a fixed label.
		if (string.equals("DID_NOT_FINISH")) {
			toScoreActivity = "TIME'S UP!";
		}

		// Runs on every finishExam call, before openScoreScreen reads catLang for its extra.
		catLang = appTitle + "  " + catLang;

		if (!AppConfig.isPremium) {
			// Ad path: the results go into the result fields and the three choices, prev and next
			// are disabled. finishing is set so back is ignored, then a 4000 ms ExamCountdownTimer
			// starts instead of the score screen. endTime is reused for that duration only after
			// the elapsed time was formatted above, so moving this block earlier would change the
			// reported time.
			if (interstitialAd != null) {
				String msgNumber = toScoreActivity;
				finishButton.setEnabled(false);
				resultScore = score;
				resultMessage = message;
				resultTime = msgNumber;
				resultTotal = total;
				optionA.setEnabled(false);
				optionB.setEnabled(false);
				optionC.setEnabled(false);
				backButton.setEnabled(false);
				finishing = true;
				endTime = 4 * 1000;
				(timer = new ExamCountdownTimer(this, endTime, 0)).start();
			} else {
				// With no ad loaded, the score screen opens at once; premium users take the same
				// direct path below.
				openScoreScreen(score, message, toScoreActivity, total);
			}
		} else {
			openScoreScreen(score, message, toScoreActivity, total);
		}
	}

	public final void openScoreScreen(String score, String msg, String time, String total) {
		// Sends the results as string extras under the keys score, msg, fTime, total_question,
		// catlang and category. finish() then removes this activity from the back stack, so back
		// from the score screen does not return to the exam.
		Intent intent = new Intent(ExamActivity.this, ScoreActivity.class);
		intent.putExtra("score", score);
		intent.putExtra("msg", msg);
		intent.putExtra("fTime", time);
		intent.putExtra("total_question", total);
		intent.putExtra("catlang", catLang);
		intent.putExtra("category", category);
		startActivity(intent);
		finish();
	}

	@Override
	public final void onPause() {
		// Dropping the ad on pause sends finishExam straight to the score screen unless another ad
		// is loaded. showNextQuestion only starts a new load when currentIndex equals lastIndex
		// exactly.
		if (interstitialAd != null)
			interstitialAd = null;
		super.onPause();
	}

	@Override
	public final void onDestroy() {
		// Drops the held ad reference when the activity is destroyed, as onPause does.
		if (interstitialAd != null)
			interstitialAd = null;
		super.onDestroy();
	}

	@Override
	public final void onBackPressed() {
		// While finishing, back does nothing. With the exam layout visible it asks for
		// confirmation through endExamDialog; otherwise the default back behavior runs.
		if (!finishing) {
			if (examLayout.getVisibility() == View.VISIBLE)
				endExamDialog.show();
			else
				super.onBackPressed();
		}
	}

	/**
	 * Selection has no effect; questionCount and category stay as onCreate set them.
	 */
	@Override
	public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

	}

	@Override
	public final void onNothingSelected(AdapterView<?> adapterView) {

	}

}
