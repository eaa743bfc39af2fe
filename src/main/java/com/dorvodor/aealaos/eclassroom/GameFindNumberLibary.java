/*
 * Holds a fixed bank of 26 rounds in three parallel arrays and returns single entries by round
 * index. For one id, getSoundQuestion gives the question string, getAnswerChoice1 to
 * getAnswerChoice12 give the twelve strings of that round's choice row, and getCorrectAnwser gives
 * the string a pick should match. The arrays share one index, so a caller chooses an id once and
 * passes the same value to every getter. No method writes the arrays, and each getter is a plain
 * array read, so an id outside 0 to 25 throws ArrayIndexOutOfBoundsException instead of returning
 * a default.
 */
package com.dorvodor.aealaos.eclassroom;

/**
 * Instances carry no per-game state beyond the arrays, so any number of them return the same
 * values for the same id.
 */
public class GameFindNumberLibary {
    /**
     * One question string per round, indexed 0 to 25. The length must stay equal to the row count
     * of AnswerChoice and the length of CorrectAnwser, because the getters use the same id on all
     * three.
     */
    private String[] SoundQuestion = {
        "3",
        "7",
        "11",
        "9",
        "2",
        "10",
        "15",
        "20",
        "1",
        "30",
        "4",
        "50",
        "8",
        "12",
        "5",
        "100",
        "6",
        "80",
        "40",
        "70",
        "13",
        "16",
        "19",
        "60",
        "14",
        "17"
    };

    /**
     * Twenty-six rows of exactly twelve strings each, one row per round. Every row contains that
     * round's correct answer, at a position that varies from row to row. For example, row 0 holds
     * "3" at column 6 and row 1 holds "7" at column 2. When a row is edited or added, it must keep
     * twelve entries, since getAnswerChoice12 reads column 11 directly. Its correct answer must
     * also stay somewhere in the row, or that round has no matching choice.
     */
    private String[][] AnswerChoice = {
        {
            "20",
            "1",
            "11",
            "2",
            "30",
            "41",
            "3",
            "6",
            "100",
            "50",
            "14",
            "60"
        },
        {
            "10",
            "15",
            "7",
            "6",
            "70",
            "91",
            "3",
            "2",
            "30",
            "50",
            "4",
            "9"
        },
        {
            "14",
            "12",
            "1",
            "2",
            "30",
            "41",
            "11",
            "6",
            "100",
            "30",
            "34",
            "90"
        },
        {
            "24",
            "1",
            "61",
            "7",
            "39",
            "41",
            "3",
            "6",
            "9",
            "50",
            "14",
            "60"
        },
        {
            "20",
            "80",
            "11",
            "2",
            "30",
            "4",
            "9",
            "61",
            "14",
            "20",
            "40",
            "6"
        },

        {
            "10",
            "1",
            "15",
            "25",
            "100",
            "11",
            "7",
            "8",
            "0",
            "5",
            "4",
            "17"
        },
        {
            "20",
            "0",
            "10",
            "2",
            "40",
            "41",
            "3",
            "6",
            "30",
            "50",
            "15",
            "60"
        },
        {
            "2",
            "1",
            "11",
            "2",
            "30",
            "20",
            "3",
            "6",
            "10",
            "90",
            "14",
            "8"
        },
        {
            "7",
            "1",
            "11",
            "5",
            "3",
            "4",
            "30",
            "6",
            "0",
            "50",
            "14",
            "60"
        },
        {
            "0",
            "15",
            "11",
            "2",
            "30",
            "41",
            "3",
            "16",
            "100",
            "50",
            "14",
            "17"
        },
        {
            "20",
            "1",
            "11",
            "2",
            "30",
            "41",
            "3",
            "6",
            "100",
            "50",
            "4",
            "60"
        },
            {
                    "20",
                    "1",
                    "11",
                    "2",
                    "30",
                    "41",
                    "3",
                    "6",
                    "100",
                    "50",
                    "14",
                    "60"
            },
            {
                    "10",
                    "15",
                    "7",
                    "8",
                    "70",
                    "91",
                    "3",
                    "2",
                    "30",
                    "58",
                    "4",
                    "9"
            },
            {
                    "14",
                    "12",
                    "1",
                    "2",
                    "30",
                    "41",
                    "11",
                    "6",
                    "100",
                    "30",
                    "34",
                    "90"
            },
            {
                    "24",
                    "1",
                    "61",
                    "7",
                    "39",
                    "41",
                    "3",
                    "6",
                    "9",
                    "5",
                    "14",
                    "60"
            },
            {
                    "20",
                    "100",
                    "11",
                    "2",
                    "30",
                    "4",
                    "9",
                    "61",
                    "14",
                    "20",
                    "40",
                    "6"
            },

            {
                    "10",
                    "1",
                    "15",
                    "25",
                    "100",
                    "11",
                    "7",
                    "6",
                    "0",
                    "5",
                    "4",
                    "17"
            },
            {
                    "20",
                    "60",
                    "10",
                    "2",
                    "40",
                    "41",
                    "3",
                    "6",
                    "30",
                    "50",
                    "15",
                    "80"
            },
            {
                    "2",
                    "1",
                    "11",
                    "2",
                    "30",
                    "20",
                    "3",
                    "6",
                    "10",
                    "40",
                    "14",
                    "8"
            },
            {
                    "70",
                    "1",
                    "11",
                    "5",
                    "3",
                    "4",
                    "30",
                    "6",
                    "0",
                    "50",
                    "14",
                    "60"
            },
            {
                    "0",
                    "15",
                    "11",
                    "2",
                    "30",
                    "41",
                    "13",
                    "16",
                    "100",
                    "50",
                    "14",
                    "17"
            },
            {
                    "20",
                    "1",
                    "16",
                    "2",
                    "30",
                    "41",
                    "3",
                    "6",
                    "100",
                    "50",
                    "4",
                    "60"
            },
            {
                    "20",
                    "1",
                    "11",
                    "2",
                    "30",
                    "19",
                    "3",
                    "6",
                    "100",
                    "50",
                    "14",
                    "9"
            },
            {
                    "10",
                    "60",
                    "7",
                    "8",
                    "70",
                    "91",
                    "3",
                    "2",
                    "30",
                    "58",
                    "4",
                    "9"
            },
            {
                    "14",
                    "12",
                    "1",
                    "2",
                    "30",
                    "41",
                    "11",
                    "6",
                    "100",
                    "30",
                    "14",
                    "90"
            },
            {
                    "24",
                    "1",
                    "61",
                    "7",
                    "17",
                    "41",
                    "3",
                    "6",
                    "9",
                    "5",
                    "14",
                    "60"
            },

    };

    /**
     * The expected answer per round, in the same order as AnswerChoice's rows. Entry for entry it
     * is equal to SoundQuestion, so the question text and the answer are the same string. For
     * example, index 5 gives "10" from both arrays, and row 5 holds "10" at column 0. A caller
     * that compares strings must use equals rather than ==, because a choice string and this
     * string are separate array elements.
     */
    private String[] CorrectAnwser = {
            "3",
    "7",
    "11",
    "9",
    "2",
    "10",
    "15",
    "20",
    "1",
    "30",
    "4",
    "50",
            "8",
            "12",
            "5",
            "100",
            "6",
            "80",
            "40",
            "70",
            "13",
            "16",
            "19",
            "60",
            "14",
            "17"
    };
    /**
     * Returns the question string for round id, which can range from 0 to 25. The string is not
     * parsed, so a caller that needs a number must convert it itself.
     */
    public String getSoundQuestion(int id) {
        String result = SoundQuestion[id];
        return result;
    }

    /**
     * Returns column 0 of round id's choice row. For id 0 that is "20". The following eleven
     * getters read columns 1 to 11 in order, so the getter number is always one more than the
     * column.
     */
    public String getAnswerChoice1(int id) {
        String result = AnswerChoice[id][0];
        return result;
    }

    /**
     * Column 1 of the row. For id 0 this is "1", and for id 1 it is "15".
     */
    public String getAnswerChoice2(int id) {
        String result = AnswerChoice[id][1];
        return result;
    }

    /**
     * Column 2 of the row. For id 1 this is "7", which is also that round's correct answer.
     */
    public String getAnswerChoice3(int id) {
        String result = AnswerChoice[id][2];
        return result;
    }

    /**
     * Column 3 of the row, read from the same row as every other getter for this id.
     */
    public String getAnswerChoice4(int id) {
        String result = AnswerChoice[id][3];
        return result;
    }

    /**
     * Column 4, the middle of the row. For id 0 it is "30", a choice that is not the answer.
     */
    public String getAnswerChoice5(int id) {
        String result = AnswerChoice[id][4];
        return result;
    }

    /**
     * Column 5 of the row. For id 22 it is "19", that round's correct answer.
     */
    public String getAnswerChoice6(int id) {
        String result = AnswerChoice[id][5];
        return result;
    }

    /**
     * Column 6 of the row. For id 0 it is "3", that round's correct answer.
     */
    public String getAnswerChoice7(int id) {
        String result = AnswerChoice[id][6];
        return result;
    }

    /**
     * Column 7 of the row. An id beyond the last row throws here, as it does in every other
     * getter.
     */
    public String getAnswerChoice8(int id) {
        String result = AnswerChoice[id][7];
        return result;
    }

    /**
     * Column 8 of the row. For id 15 it is "0".
     */
    public String getAnswerChoice9(int id) {
        String result = AnswerChoice[id][8];
        return result;
    }

    /**
     * Column 9 of the row. For id 11 it is "50", that round's correct answer.
     */
    public String getAnswerChoice10(int id) {
        String result = AnswerChoice[id][9];
        return result;
    }

    /**
     * Column 10 of the row. For id 10 it is "4", that round's correct answer.
     */
    public String getAnswerChoice11(int id) {
        String result = AnswerChoice[id][10];
        return result;
    }

    /**
     * Column 11, the last column. This getter depends on every row having exactly twelve entries,
     * because a shorter row would throw here first.
     */
    public String getAnswerChoice12(int id) {
        String result = AnswerChoice[id][11];
        return result;
    }


    /**
     * Returns the string a chosen choice should equal for round id. For id 6 it returns "15",
     * which sits at column 10 of row 6, so getAnswerChoice11(6) is the matching pick.
     */
    public String getCorrectAnwser(int id) {
        String result = CorrectAnwser[id];
        return result;
    }


}
