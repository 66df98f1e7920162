/*
 * Part of the backend stand-in (see BackendServer): the test, daily quiz and homework endpoints.
 *
 * Tables and fields this file reads and writes (helpers and users: see AuthRoutes):
 * - tests (seed.json; the app makes none): id, instituteId, batchId ("*" = every batch), testType
 *   ("0" quiz, "1" mock test, "2" previous year paper, as GetTestsList's TestType), testTitle,
 *   khcType, khcUnPublishAt (yyyy-MM-dd), khcAttempts ("0" = unlimited), questions (array of
 *   section, khcMainHtml, khcExplanationHtml, khcChoices, khcAnswer "A".."F", khcCorrectMarks,
 *   khcIncorrectMarks).
 * - testResults: id, testId, batchId, studentId, answers (comma list, one per question in order,
 *   "A".."F" or "0" = skipped), date (yyyy-MM-dd), time (HH:mm). Attempts happen on an external web
 *   page, so no route writes this table: it stays empty until something records a result (a test
 *   or a seed); attempts left, results, ranks and percentages are computed from it.
 * - dailyQuizzes: id (mainQuizId), instituteId, batchId, quizTitle, quizDescription, createdBy,
 *   quizDate (yyyy-MM-dd), createdDate. A quiz runs on the day it was made and is past after it;
 *   quizTime answers the time it was made (yyyy-MM-dd HH:mm), as the app has no time input.
 * - dailyQuizQuestions: id (quizId), mainQuizId, question, option1..option4, answer ("A".."D"),
 *   positiveMarks, negativeMarks.
 * - dailyQuizResults: id (quizResultId), mainQuizId, batchId, studentId, answers (object quizId ->
 *   "A".."D" or "0"), date. One per student and quiz: a second AddStudentResult is refused.
 * - homework: id, instituteId, batchId, title, description, subjectId, startDate, endDate (as sent,
 *   yyyy-MM-dd), fileType, file, createdBy, createdDate. Running = endDate today or later.
 * - homeworkSubmissions: id, homeworkId, studentId, date, checked ("0"/"1"), pages (array of
 *   khcHomeworkSubmissionData (URL) and checkedStatus). A student's new submission replaces the
 *   old one. StudentSubmitedHWList's homeworkSubmissionId names the homework; HomeWorkChecked's
 *   names the submission, and homeworkSubmission_status gives one flag per page ("1,0,1").
 *
 * Scoring: a right answer adds the question's positive (correct) marks, a wrong one subtracts its
 * negative (incorrect) marks, a skipped one ("0" or "") counts nothing. A test result's rank is 1 +
 * the number of the test's results (same batch) with a higher score.
 */
package stubserver;

import static stubserver.AuthRoutes.listOrNone;
import static stubserver.AuthRoutes.newestFirst;
import static stubserver.AuthRoutes.now;
import static stubserver.AuthRoutes.row;
import static stubserver.AuthRoutes.setIfSent;
import static stubserver.AuthRoutes.signedIn;
import static stubserver.AuthRoutes.staff;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.vellenia.schoolmanagementsystem.data.api.DailyQuizApiInterface;
import com.vellenia.schoolmanagementsystem.data.api.HomeWorkApiInterface;
import com.vellenia.schoolmanagementsystem.data.api.TestApiInterface;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class TestRoutes {
    static void register(BackendServer s) {
        // ---- tests ----
        s.route(TestApiInterface.class, "GetTestsList", signedIn((r, me) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject t : r.store.t("tests").where(t -> Store.s(t, "instituteId").equals(Store.s(me, "instituteId"))
                    && forBatch(t, r.get("batchId")) && Store.s(t, "testType").equals(r.get("TestType")))) {
                int taken = results(r, Store.s(t, "id"), r.get("batchId"), Store.s(me, "id")).size();
                String left = attemptsLeft(t, taken);
                boolean closed = left.equals("0") || LocalDate.now().toString().compareTo(Store.s(t, "khcUnPublishAt")) > 0;
                rows.add(row("testId", Store.s(t, "id"), "testTitle", Store.s(t, "testTitle"), "khcType", Store.s(t, "khcType"),
                        "khcUnPublishAt", Store.s(t, "khcUnPublishAt"), "khcAttempts", Store.s(t, "khcAttempts"), "attempts_left", left,
                        "test_attempted", taken > 0 ? "1" : "0", "testStatus", closed ? "1" : "0"));
            }
            return listOrNone("Tests", "testListData", rows);
        }));
        s.route(TestApiInterface.class, "TestQuestion", staff((r, me) -> {
            JsonObject t = test(r, me, r.get("TestId"));
            if (t == null) return Store.fail("No such test");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement q : t.getAsJsonArray("questions")) rows.add(question(q.getAsJsonObject()));
            return listOrNone("Questions", "testQuestionListData", rows);
        }));
        s.route(TestApiInterface.class, "AdminSideTestResultPreview", signedIn((r, me) -> {
            JsonObject res = result(r, me, r.get("resultId"));
            JsonObject t = res == null ? null : test(r, me, Store.s(res, "testId"));
            if (t == null) return Store.fail("No such result");
            double[] sc = score(t, res);
            List<JsonObject> all = results(r, Store.s(t, "id"), Store.s(res, "batchId"), "");
            double top = 0, sum = 0;
            for (JsonObject o : all) {
                double x = score(t, o)[0];
                top = Math.max(top, x);
                sum += x;
            }
            JsonObject o = Store.ok("Result");
            o.add("testResultData", row("totalScored", num(sc[0]), "totalMarks", num(sc[1]), "rank", String.valueOf(rank(r, t, res)),
                    "percentage", num(percent(sc[0], sc[1])), "accuracy", num(percent(sc[2], sc[4])), "skipped", num(sc[5]),
                    "attempted", num(sc[4]), "topMarks", num(top), "averageMarks", num(sum / all.size())));
            Map<String, int[]> sections = new LinkedHashMap<>();
            String[] answers = Store.s(res, "answers").split(",", -1);
            JsonArray qs = t.getAsJsonArray("questions");
            for (int i = 0; i < qs.size(); i++) {
                JsonObject q = qs.get(i).getAsJsonObject();
                int[] c = sections.computeIfAbsent(Store.s(q, "section"), k -> new int[4]);
                String a = i < answers.length ? answers[i].trim() : "0";
                if (skipped(a)) c[3]++;
                else {
                    c[0]++;
                    c[a.equalsIgnoreCase(Store.s(q, "khcAnswer")) ? 1 : 2]++;
                }
            }
            JsonArray summary = new JsonArray();
            for (int[] c : sections.values())
                summary.add(row("sectionAttempted", String.valueOf(c[0]), "sectionCorrect", String.valueOf(c[1]),
                        "sectionIncorrect", String.valueOf(c[2]), "sectionSkipped", String.valueOf(c[3])));
            o.add("sectionalSummary", summary);
            return o;
        }));
        s.route(TestApiInterface.class, "CheckResultDetail", signedIn((r, me) -> {
            JsonObject res = result(r, me, r.get("resultId"));
            JsonObject t = res == null ? null : test(r, me, Store.s(res, "testId"));
            if (t == null) return Store.fail("No such result");
            String[] answers = Store.s(res, "answers").split(",", -1);
            JsonArray qs = t.getAsJsonArray("questions");
            List<JsonObject> rows = new ArrayList<>();
            for (int i = 0; i < qs.size(); i++) {
                JsonObject q = question(qs.get(i).getAsJsonObject());
                String a = i < answers.length ? answers[i].trim() : "0";
                q.addProperty("submittedAnswer", a.isEmpty() ? "0" : a);
                rows.add(q);
            }
            return listOrNone("Answers", "testQuestionListData", rows);
        }));
        s.route(TestApiInterface.class, "CheckStudentAttemptForTest", signedIn((r, me) -> {
            JsonObject t = test(r, me, r.get("testId"));
            if (t == null) return Store.fail("No such test");
            String studentId = isStudent(me) ? Store.s(me, "id") : r.get("studentId");
            JsonObject st = r.store.t("users").get(studentId);
            List<JsonObject> mine = results(r, Store.s(t, "id"), r.get("batchId"), studentId);
            double best = 0;
            int bestRank = 0;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject res : mine) {
                double[] sc = score(t, res);
                int rk = rank(r, t, res);
                best = Math.max(best, sc[0]);
                bestRank = bestRank == 0 ? rk : Math.min(bestRank, rk);
                rows.add(row("resultId", Store.s(res, "id"), "studentName", Store.s(st, "userFullName"),
                        "studentContactNumber", Store.s(st, "userContactNumber"), "studentemail", Store.s(st, "userEmail"),
                        "precentage", num(percent(sc[0], sc[1])), "testDate", Store.s(res, "date"), "testTime", Store.s(res, "time")));
            }
            JsonObject o = Store.list("Attempts", "studentsData", newestFirst(rows));
            o.add("overview", row("testName", Store.s(t, "testTitle"), "totalAttempts", String.valueOf(mine.size()),
                    "attemptsLeft", attemptsLeft(t, mine.size()), "highestScoreInPercentage", num(percent(best, score(t, new JsonObject())[1])),
                    "highestRank", String.valueOf(bestRank), "highestScore", num(best)));
            return o;
        }));
        s.route(TestApiInterface.class, "StudentListTestAttempts", staff((r, me) -> {
            JsonObject t = test(r, me, r.get("testId"));
            if (t == null) return Store.fail("No such test");
            Set<String> ids = new LinkedHashSet<>();
            for (JsonObject res : results(r, Store.s(t, "id"), r.get("batchId"), "")) ids.add(Store.s(res, "studentId"));
            List<JsonObject> rows = new ArrayList<>();
            for (String id : ids) {
                JsonObject st = r.store.t("users").get(id);
                rows.add(row("studentId", id, "studentName", Store.s(st, "userFullName"), "studentContactNumber", Store.s(st, "userContactNumber"),
                        "studentemail", Store.s(st, "userEmail")));
            }
            return listOrNone("Students who took the test", "testStudentsData", rows);
        }));

        // ---- daily quizzes ----
        s.route(DailyQuizApiInterface.class, "GetMainQuizList", signedIn((r, me) -> {
            boolean running = r.get("quizType").equals("running");
            String today = LocalDate.now().toString();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject q : newestFirst(r.store.t("dailyQuizzes").where(q -> Store.s(q, "instituteId").equals(Store.s(me, "instituteId"))
                    && Store.s(q, "batchId").equals(r.get("batchId")) && Store.s(q, "quizDate").equals(today) == running))) {
                JsonObject res = r.store.t("dailyQuizResults").where(x -> Store.s(x, "mainQuizId").equals(Store.s(q, "id"))
                        && Store.s(x, "studentId").equals(Store.s(me, "id"))).stream().findFirst().orElse(null);
                rows.add(row("mainQuizId", Store.s(q, "id"), "quizTitle", Store.s(q, "quizTitle"), "quizDescription", Store.s(q, "quizDescription"),
                        "quizTime", Store.s(q, "createdDate").length() >= 16 ? Store.s(q, "createdDate").substring(0, 16) : Store.s(q, "createdDate"),
                        "quizAttempted", res == null ? "0" : "1", "quizResultId", Store.s(res, "id")));
            }
            return listOrNone("Quizzes", "quizData", rows);
        }));
        s.route(DailyQuizApiInterface.class, "AddDailyQuiz", json(staff((r, me) -> {
            JsonObject body = new Gson().fromJson(r.json, JsonObject.class);
            JsonObject q = r.store.t("dailyQuizzes").insert(row("instituteId", Store.s(me, "instituteId"), "batchId", Store.s(body, "batchId"),
                    "quizTitle", Store.s(body, "quizTitle"), "quizDescription", Store.s(body, "quizDescription"), "createdBy", Store.s(me, "id"),
                    "quizDate", LocalDate.now().toString(), "createdDate", now()));
            saveQuestions(r, q, body);
            return Store.ok("Quiz added");
        })));
        s.route(DailyQuizApiInterface.class, "UpdateDailyQuiz", json(staff((r, me) -> {
            JsonObject body = new Gson().fromJson(r.json, JsonObject.class);
            JsonObject q = quiz(r, me, Store.s(body, "mainQuizId"));
            if (q == null) return Store.fail("No such quiz");
            setIfSent(q, "quizTitle", Store.s(body, "quizTitle"));
            setIfSent(q, "quizDescription", Store.s(body, "quizDescription"));
            saveQuestions(r, q, body);
            return Store.ok("Quiz updated");
        })));
        s.route(DailyQuizApiInterface.class, "GetDailyQuizList", signedIn((r, me) -> {
            JsonObject q = quiz(r, me, r.get("mainQuizId"));
            if (q == null) return Store.fail("No such quiz");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject x : r.store.t("dailyQuizQuestions").where("mainQuizId", Store.s(q, "id"))) {
                JsonObject o = x.deepCopy();
                o.remove("id");
                o.remove("mainQuizId");
                o.addProperty("quizId", Store.s(x, "id"));
                rows.add(o);
            }
            return listOrNone("Questions", "quizData", rows);
        }));
        s.route(DailyQuizApiInterface.class, "DeleteDailyQuiz", staff((r, me) -> {
            JsonObject q = quiz(r, me, r.get("deleteQuizId"));
            if (q == null) return Store.fail("No such quiz");
            r.store.t("dailyQuizzes").remove(Store.s(q, "id"));
            removeAll(r, "dailyQuizQuestions", "mainQuizId", Store.s(q, "id"));
            removeAll(r, "dailyQuizResults", "mainQuizId", Store.s(q, "id"));
            return Store.ok("Quiz deleted");
        }));
        s.route(DailyQuizApiInterface.class, "CheckStudentAttemptForQuiz", staff((r, me) -> {
            JsonObject q = quiz(r, me, r.get("quizId"));
            if (q == null) return Store.fail("No such quiz");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject res : r.store.t("dailyQuizResults").where("mainQuizId", Store.s(q, "id")))
                rows.add(row("studentId", Store.s(res, "studentId"), "studentName", Store.s(r.store.t("users").get(Store.s(res, "studentId")), "userFullName"),
                        "studentContactNumber", Store.s(r.store.t("users").get(Store.s(res, "studentId")), "userContactNumber"),
                        "quizResultId", Store.s(res, "id")));
            return rows.isEmpty() ? Store.fail("No student has taken this quiz yet") : Store.list("Students", "testListData", rows);
        }));
        s.route(DailyQuizApiInterface.class, "AddStudentResult", signedIn((r, me) -> {
            JsonObject q = quiz(r, me, r.get("mainQuizId"));
            if (q == null) return Store.fail("No such quiz");
            if (!r.store.t("dailyQuizResults").where(x -> Store.s(x, "mainQuizId").equals(Store.s(q, "id"))
                    && Store.s(x, "studentId").equals(Store.s(me, "id"))).isEmpty()) return Store.fail("You have already taken this quiz");
            String[] ids = r.get("quizId").split(","), letters = r.get("answers").split(",", -1);
            JsonObject answers = new JsonObject();
            for (int i = 0; i < ids.length; i++) if (!ids[i].trim().isEmpty()) answers.addProperty(ids[i].trim(), i < letters.length ? letters[i].trim() : "0");
            JsonObject res = r.store.t("dailyQuizResults").insert(row("mainQuizId", Store.s(q, "id"), "batchId", r.get("batchId"),
                    "studentId", Store.s(me, "id"), "date", now()));
            res.add("answers", answers);
            double[] sc = quizScore(r, res);
            JsonObject o = Store.ok("Quiz submitted: you scored " + num(sc[0]) + " of " + num(sc[1]));
            o.add("dailyquizResultData", row("quizResultId", Store.s(res, "id")));
            return o;
        }));
        s.route(DailyQuizApiInterface.class, "CompareQuizResult", signedIn((r, me) -> {
            JsonObject res = r.store.t("dailyQuizResults").get(r.get("quizResultId"));
            JsonObject q = res == null ? null : quiz(r, me, Store.s(res, "mainQuizId"));
            if (q == null || isStudent(me) && !Store.s(res, "studentId").equals(Store.s(me, "id"))) return Store.fail("No such result");
            double[] sc = quizScore(r, res);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject x : r.store.t("dailyQuizQuestions").where("mainQuizId", Store.s(q, "id"))) {
                JsonObject o = x.deepCopy();
                o.remove("id");
                o.remove("mainQuizId");
                o.addProperty("quizId", Store.s(x, "id"));
                String a = Store.s(res.getAsJsonObject("answers"), Store.s(x, "id"));
                o.addProperty("submittedAnswer", a.isEmpty() ? "0" : a);
                rows.add(o);
            }
            JsonObject o = Store.list("Result", "quizListData", rows);
            o.add("resultData", row("yourAttempt", num(sc[2]), "yourMaarks", num(sc[0]), "totalMarks", num(sc[1])));
            return o;
        }));

        // ---- homework ----
        s.route(HomeWorkApiInterface.class, "AddHomeWork", staff((r, me) -> {
            r.store.t("homework").insert(row("instituteId", Store.s(me, "instituteId"), "batchId", r.get("batchId"),
                    "title", r.get("homeworkTitle"), "description", r.get("homeworkDescription"), "subjectId", r.get("homeworkSubject"),
                    "startDate", r.get("homeworkStartDate"), "endDate", r.get("homeworkEndDate"), "fileType", r.get("homeworkFileType"),
                    "file", r.file("homeworkfile"), "createdBy", Store.s(me, "id"), "createdDate", now()));
            return Store.ok("Homework added");
        }));
        s.route(HomeWorkApiInterface.class, "EditHomeWork", staff((r, me) -> {
            JsonObject h = homework(r, me, r.get("editHomeworkId"));
            if (h == null) return Store.fail("No such homework");
            setIfSent(h, "title", r.get("homeworkTitle"));
            setIfSent(h, "description", r.get("homeworkDescription"));
            setIfSent(h, "subjectId", r.get("homeworkSubject"));
            setIfSent(h, "startDate", r.get("homeworkStartDate"));
            setIfSent(h, "endDate", r.get("homeworkEndDate"));
            setIfSent(h, "fileType", r.get("homeworkFileType"));
            setIfSent(h, "file", r.file("homeworkfile"));
            return Store.ok("Homework updated");
        }));
        s.route(HomeWorkApiInterface.class, "GetHomeWorkList", signedIn((r, me) -> {
            boolean running = !r.get("Homework_status").equals("previous");
            String today = LocalDate.now().toString();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject h : newestFirst(r.store.t("homework").where(h -> Store.s(h, "instituteId").equals(Store.s(me, "instituteId"))
                    && Store.s(h, "batchId").equals(r.get("batchId")) && (Store.s(h, "endDate").compareTo(today) >= 0) == running)))
                rows.add(row("khcHomewWorkId", Store.s(h, "id"), "khcHomeworkTitle", Store.s(h, "title"), "khcDescription", Store.s(h, "description"),
                        "khcSubjectId", Store.s(h, "subjectId"), "khcStartdate", Store.s(h, "startDate"), "khcEnddate", Store.s(h, "endDate"), "khcFileType", Store.s(h, "fileType"),
                        "khcHomeWorkFile", Store.s(h, "file")));
            return listOrNone("Homework", "homeworkData", rows);
        }));
        s.route(HomeWorkApiInterface.class, "DeleteHomeWork", staff((r, me) -> {
            JsonObject h = homework(r, me, r.get("deleteHomeworkId"));
            if (h == null) return Store.fail("No such homework");
            r.store.t("homework").remove(Store.s(h, "id"));
            removeAll(r, "homeworkSubmissions", "homeworkId", Store.s(h, "id"));
            return Store.ok("Homework deleted");
        }));
        s.route(HomeWorkApiInterface.class, "SubmitHomeWork", signedIn((r, me) -> {
            JsonObject h = homework(r, me, r.get("homeworkId"));
            if (h == null) return Store.fail("No such homework");
            JsonArray pages = new JsonArray();
            for (String part : new String[] {"homeworksubmissionfile", "homeworksubmissionfile1", "homeworksubmissionfile2", "homeworksubmissionfile3"})
                if (!r.file(part).isEmpty()) pages.add(row("khcHomeworkSubmissionData", r.file(part), "checkedStatus", "0"));
            JsonObject sub = r.store.t("homeworkSubmissions").where(x -> Store.s(x, "homeworkId").equals(Store.s(h, "id"))
                    && Store.s(x, "studentId").equals(Store.s(me, "id"))).stream().findFirst()
                    .orElseGet(() -> r.store.t("homeworkSubmissions").insert(row("homeworkId", Store.s(h, "id"), "studentId", Store.s(me, "id"))));
            sub.addProperty("date", now());
            sub.addProperty("checked", "0");
            sub.add("pages", pages);
            return Store.ok("Homework submitted");
        }));
        s.route(HomeWorkApiInterface.class, "StudentSubmitedHWList", signedIn((r, me) -> {
            JsonObject h = homework(r, me, r.get("homeworkSubmissionId"));
            if (h == null) return Store.fail("No such homework");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject sub : r.store.t("homeworkSubmissions").where(x -> Store.s(x, "homeworkId").equals(Store.s(h, "id"))
                    && (!isStudent(me) || Store.s(x, "studentId").equals(Store.s(me, "id"))))) {
                JsonObject st = r.store.t("users").get(Store.s(sub, "studentId"));
                JsonObject o = row("submissionId", Store.s(sub, "id"), "homeworkId", Store.s(h, "id"), "studentId", Store.s(sub, "studentId"),
                        "studentName", Store.s(st, "userFullName"), "studentContact", Store.s(st, "userContactNumber"),
                        "homeworkSubmissionDate", Store.s(sub, "date"), "homeWorkChecked", Store.s(sub, "checked"));
                o.add("submittedData", sub.getAsJsonArray("pages").deepCopy());
                rows.add(o);
            }
            return listOrNone("Submissions", "testListData", rows);
        }));
        s.route(HomeWorkApiInterface.class, "HomeWorkChecked", staff((r, me) -> {
            JsonObject sub = r.store.t("homeworkSubmissions").get(r.get("homeworkSubmissionId"));
            if (sub == null || homework(r, me, Store.s(sub, "homeworkId")) == null) return Store.fail("No such submission");
            String[] flags = r.get("homeworkSubmission_status").split(",");
            JsonArray pages = sub.getAsJsonArray("pages");
            for (int i = 0; i < pages.size(); i++)
                pages.get(i).getAsJsonObject().addProperty("checkedStatus", i < flags.length && flags[i].trim().equals("1") ? "1" : "0");
            sub.addProperty("checked", "1");
            return Store.ok("Homework checked");
        }));
    }

    /** A route whose request is a JSON body: its top-level values become the request's fields. */
    private static BackendServer.Route json(BackendServer.Route h) {
        return r -> {
            for (Map.Entry<String, JsonElement> e : new Gson().fromJson(r.json, JsonObject.class).entrySet())
                if (e.getValue().isJsonPrimitive()) r.fields.put(e.getKey(), e.getValue().getAsString());
            return h.handle(r);
        };
    }

    private static boolean isStudent(JsonObject me) {
        return Store.s(me, "userType").equals("4");
    }

    private static void removeAll(Req r, String table, String field, String value) {
        for (JsonObject x : r.store.t(table).where(field, value)) r.store.t(table).remove(Store.s(x, "id"));
    }

    private static boolean forBatch(JsonObject t, String batchId) {
        return Store.s(t, "batchId").equals("*") || Store.s(t, "batchId").equals(batchId);
    }

    /** The test with this id for the caller's institute and the sent batch, or null. */
    private static JsonObject test(Req r, JsonObject me, String id) {
        JsonObject t = r.store.t("tests").get(id);
        return t != null && Store.s(t, "instituteId").equals(Store.s(me, "instituteId")) && forBatch(t, r.get("batchId")) ? t : null;
    }

    /** The test result with this id that the caller may see (a student: own ones), or null. */
    private static JsonObject result(Req r, JsonObject me, String id) {
        JsonObject res = r.store.t("testResults").get(id);
        return res == null || isStudent(me) && !Store.s(res, "studentId").equals(Store.s(me, "id")) ? null : res;
    }

    /** The test's results in the batch, of one student ("" = everyone). */
    private static List<JsonObject> results(Req r, String testId, String batchId, String studentId) {
        return r.store.t("testResults").where(x -> Store.s(x, "testId").equals(testId) && Store.s(x, "batchId").equals(batchId)
                && (studentId.isEmpty() || Store.s(x, "studentId").equals(studentId)));
    }

    private static String attemptsLeft(JsonObject t, int taken) {
        int max = (int) dbl(Store.s(t, "khcAttempts"));
        return max == 0 ? "Unlimited" : String.valueOf(Math.max(0, max - taken));
    }

    private static JsonObject question(JsonObject q) {
        return row("khcMainHtml", Store.s(q, "khcMainHtml"), "khcExplanationHtml", Store.s(q, "khcExplanationHtml"),
                "khcChoices", Store.s(q, "khcChoices"), "khcAnswer", Store.s(q, "khcAnswer"),
                "khcCorrectMarks", Store.s(q, "khcCorrectMarks"), "khcIncorrectMarks", Store.s(q, "khcIncorrectMarks"));
    }

    /** {scored, total marks, correct, incorrect, attempted, skipped} of a test result. */
    private static double[] score(JsonObject t, JsonObject res) {
        double[] sc = new double[6];
        String[] answers = Store.s(res, "answers").split(",", -1);
        JsonArray qs = t.getAsJsonArray("questions");
        for (int i = 0; i < qs.size(); i++) {
            JsonObject q = qs.get(i).getAsJsonObject();
            String a = i < answers.length ? answers[i].trim() : "0";
            sc[1] += dbl(Store.s(q, "khcCorrectMarks"));
            if (skipped(a)) {
                sc[5]++;
            } else if (a.equalsIgnoreCase(Store.s(q, "khcAnswer"))) {
                sc[0] += dbl(Store.s(q, "khcCorrectMarks"));
                sc[2]++;
                sc[4]++;
            } else {
                sc[0] -= dbl(Store.s(q, "khcIncorrectMarks"));
                sc[3]++;
                sc[4]++;
            }
        }
        return sc;
    }

    private static int rank(Req r, JsonObject t, JsonObject res) {
        double mine = score(t, res)[0];
        int better = 0;
        for (JsonObject o : results(r, Store.s(t, "id"), Store.s(res, "batchId"), "")) if (score(t, o)[0] > mine) better++;
        return better + 1;
    }

    /** The caller's institute's daily quiz with this id, or null. */
    private static JsonObject quiz(Req r, JsonObject me, String id) {
        JsonObject q = r.store.t("dailyQuizzes").get(id);
        return q != null && Store.s(q, "instituteId").equals(Store.s(me, "instituteId")) ? q : null;
    }

    /** Replaces the quiz's questions with the body's list: a sent quizId keeps that question's id. */
    private static void saveQuestions(Req r, JsonObject quiz, JsonObject body) {
        Set<String> kept = new LinkedHashSet<>();
        JsonArray list = body.has("quizQuestions") && body.get("quizQuestions").isJsonArray() ? body.getAsJsonArray("quizQuestions") : new JsonArray();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : list) {
            JsonObject x = e.getAsJsonObject();
            JsonObject old = r.store.t("dailyQuizQuestions").get(Store.s(x, "quizId"));
            JsonObject q = row("mainQuizId", Store.s(quiz, "id"));
            if (old != null && Store.s(old, "mainQuizId").equals(Store.s(quiz, "id"))) q.addProperty("id", Store.s(old, "id"));
            for (String f : new String[] {"question", "option1", "option2", "option3", "option4", "answer", "positiveMarks", "negativeMarks"})
                q.addProperty(f, Store.s(x, f));
            rows.add(q);
        }
        removeAll(r, "dailyQuizQuestions", "mainQuizId", Store.s(quiz, "id"));
        for (JsonObject q : rows) r.store.t("dailyQuizQuestions").insert(q);
    }

    /** {marks, total marks, attempted} of a daily quiz result, against the quiz's current questions. */
    private static double[] quizScore(Req r, JsonObject res) {
        double[] sc = new double[3];
        JsonObject answers = res.getAsJsonObject("answers");
        for (JsonObject q : r.store.t("dailyQuizQuestions").where("mainQuizId", Store.s(res, "mainQuizId"))) {
            String a = Store.s(answers, Store.s(q, "id"));
            sc[1] += dbl(Store.s(q, "positiveMarks"));
            if (skipped(a)) continue;
            sc[2]++;
            sc[0] += a.equalsIgnoreCase(Store.s(q, "answer")) ? dbl(Store.s(q, "positiveMarks")) : -dbl(Store.s(q, "negativeMarks"));
        }
        return sc;
    }

    /** The caller's institute's homework with this id, or null. */
    private static JsonObject homework(Req r, JsonObject me, String id) {
        JsonObject h = r.store.t("homework").get(id);
        return h != null && Store.s(h, "instituteId").equals(Store.s(me, "instituteId")) ? h : null;
    }

    private static boolean skipped(String answer) {
        return answer.isEmpty() || answer.equals("0");
    }

    private static double dbl(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double percent(double part, double whole) {
        return whole == 0 ? 0 : part * 100 / whole;
    }

    /** A number as the app shows it: "4", "2.5", "66.67". */
    private static String num(double d) {
        return BigDecimal.valueOf(d).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }
}
