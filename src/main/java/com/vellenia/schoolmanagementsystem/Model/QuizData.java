/*
 * Request body for creating or editing a daily quiz, turned into JSON by Gson. The top-level
 * fields carry the requester, the batch and the quiz text, and quizQuestions holds one nested
 * QuizQuestion per question. Callers build the object through the no-argument constructors and
 * setters, then hand it to the serializer. Nothing here validates or converts values, and every
 * value, ids and marks included, is a String.
 */
package com.vellenia.schoolmanagementsystem.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The body of the add and update daily quiz calls: who asks, the batch, the quiz (mainQuizId only
 * on an update), its title and description, and its whole question list.
 */
public class QuizData {

    @SerializedName("authId")
    @Expose
    private String authId;

    @SerializedName("authToken")
    @Expose
    private String authToken;

    @SerializedName("userType")
    @Expose
    private String userType;

    @SerializedName("instituteId")
    @Expose
    private String instituteId;

    @SerializedName("batchId")
    @Expose
    private String batchId;

    /**
     * Gson leaves null fields out by default, so an add without a mainQuizId sends no such key at
     * all.
     */
    @SerializedName("mainQuizId")
    @Expose
    private String mainQuizId;

    @SerializedName("quizTitle")
    @Expose
    private String quizTitle;

    @SerializedName("quizDescription")
    @Expose
    private String quizDescription;

    /**
     * Starts as an empty list, so a quiz with no questions is sent as an empty JSON array rather
     * than with the key missing.
     */
    @SerializedName("quizQuestions")
    @Expose
    private ArrayList<QuizQuestion> quizQuestions = new ArrayList<>();

    /**
     * Leaves every field null except quizQuestions.
     */
    public QuizData() {
    }

    public String getAuthId() {
        return authId;
    }

    public void setAuthId(String authId) {
        this.authId = authId;
    }

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getInstituteId() {
        return instituteId;
    }

    public void setInstituteId(String instituteId) {
        this.instituteId = instituteId;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public String getMainQuizId() {
        return mainQuizId;
    }

    public void setMainQuizId(String mainQuizId) {
        this.mainQuizId = mainQuizId;
    }

    public String getQuizTitle() {
        return quizTitle;
    }

    public void setQuizTitle(String quizTitle) {
        this.quizTitle = quizTitle;
    }

    public String getQuizDescription() {
        return quizDescription;
    }

    public void setQuizDescription(String quizDescription) {
        this.quizDescription = quizDescription;
    }

    /**
     * Returns the live list, so questions added to it go into the body.
     */
    public ArrayList<QuizQuestion> getQuizQuestions() {
        return quizQuestions;
    }

    /**
     * Keeps the given list by reference; setting null here drops the key from the JSON under
     * Gson's default settings.
     */
    public void setQuizQuestions(ArrayList<QuizQuestion> quizQuestions) {
        this.quizQuestions = quizQuestions;
    }

    /**
     * One question of the quiz: four options, the correct one as "A".."D", and its marks. quizId
     * is set only for a question that already exists on the server.
     */
    public static class QuizQuestion {

        /**
         * Null for a new question, and then absent from the JSON like any other null field.
         */
        @SerializedName("quizId")
        @Expose
        private String quizId;

        @SerializedName("question")
        @Expose
        private String question;

        @SerializedName("option1")
        @Expose
        private String option1;

        @SerializedName("option2")
        @Expose
        private String option2;

        @SerializedName("option3")
        @Expose
        private String option3;

        @SerializedName("option4")
        @Expose
        private String option4;

        /**
         * Stored exactly as given; no check here ties it to the four options.
         */
        @SerializedName("answer")
        @Expose
        private String answer;

        /**
         * Both marks are text; this class neither parses them nor checks their range.
         */
        @SerializedName("positiveMarks")
        @Expose
        private String positiveMarks;

        @SerializedName("negativeMarks")
        @Expose
        private String negativeMarks;

        /**
         * Lets Gson and callers create an empty question and fill it through the setters.
         */
        public QuizQuestion() {
        }

        public String getQuizId() {
            return quizId;
        }

        public void setQuizId(String quizId) {
            this.quizId = quizId;
        }

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public String getOption1() {
            return option1;
        }

        public void setOption1(String option1) {
            this.option1 = option1;
        }

        public String getOption2() {
            return option2;
        }

        public void setOption2(String option2) {
            this.option2 = option2;
        }

        public String getOption3() {
            return option3;
        }

        public void setOption3(String option3) {
            this.option3 = option3;
        }

        public String getOption4() {
            return option4;
        }

        public void setOption4(String option4) {
            this.option4 = option4;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public String getPositiveMarks() {
            return positiveMarks;
        }

        public void setPositiveMarks(String positiveMarks) {
            this.positiveMarks = positiveMarks;
        }

        public String getNegativeMarks() {
            return negativeMarks;
        }

        public void setNegativeMarks(String negativeMarks) {
            this.negativeMarks = negativeMarks;
        }
    }
}
