package model;

/** One exam question; signCode is the code of its sign image. */
public class ExamQuestion {
    public int id;
    public String questionText, signCode, correctAnswer, choice1, choice2, choice3;
}
