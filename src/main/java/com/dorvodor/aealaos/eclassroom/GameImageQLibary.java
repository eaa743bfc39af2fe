/*
 * Serves a picture quiz from three parallel tables that line up by position: a drawable resource
 * id for each question, a correct-answer string for each question, and a row of choice strings for
 * each question. A caller picks a question position and passes that same index to the image
 * getter, the three choice getters and the correct-answer getter, so that all five values describe
 * one question. Nothing changes after construction because the tables are only read. No method
 * checks the index, so the caller must keep it within the array being read.
 */
package com.dorvodor.aealaos.eclassroom;

/**
 * The tables are instance fields filled by array initializers, so every new instance builds its
 * own copies. Nothing in the class writes to them afterwards, so any instance returns the same
 * value for the same index.
 */
public class GameImageQLibary {
    // Drawable ids of the question images
    private int ImageQuestion[]={
            R.drawable.gamou,R.drawable.gakhuay, R.drawable.gangua, R.drawable.gasang, R.drawable.gama,
            R.drawable.gabae, R.drawable.gameo, R.drawable.ganok, R.drawable.gakhae, R.drawable.gasing,
            R.drawable.gasuea, R.drawable.ganokk, R.drawable.gakhuayy, R.drawable.gakiem, R.drawable.galand,
            R.drawable.galing, R.drawable.gamaa, R. drawable.gakhep,R.drawable.ganguaa,  R.drawable.gangou,
            R.drawable.gapaa, R.drawable.gaped, R.drawable.gapherng, R.drawable.gangao, R.drawable.gamouu,
            R.drawable.gapom, R.drawable.gasangg,   R.drawable.gasingg,   R.drawable.gatao,R.drawable.gapou,
            R.drawable.gamoum, R.drawable.game,  R.drawable.gameoo, R.drawable.gamar, R.drawable.gangord,
            R.drawable.gajia, R.drawable.gajo,   R.drawable.gakai,  R.drawable.gakainguang, R.drawable.gakatai,
            R.drawable.gakhaee, R.drawable.gameoo,  R.drawable.gameee,  R.drawable.gamarr, R.drawable.gasueaa,
            R.drawable.gakoung, R.drawable.gapouu,  R.drawable.galingg,   R.drawable.gamaa,R.drawable.galandd,
            R.drawable.gasangg, R.drawable.gataoo, R.drawable.gapomm, R.drawable.gasingg, R.drawable.gapaa,
            R.drawable.gapedd, R.drawable.ganokk, R.drawable.gamaaa , R.drawable.gakiemm,R.drawable.gangouu,
            R.drawable.gakoungg, R.drawable.gaka, R.drawable.gakhuayy, R.drawable.gakhaee,R.drawable.gameo,
            R.drawable.gangaoo, R.drawable.gamoumm, R.drawable.gataooo, R.drawable.gasueaaa,R.drawable.gapaaa,
            R.drawable.gakaaa, R.drawable.gajoo, R.drawable.gakaii,R.drawable.gahann,R.drawable.gajiaa,
            R.drawable.gabaee,R.drawable.gakataii, R.drawable.ganguaaa,R.drawable.gapaaaa,R.drawable.gangaooo,
            R.drawable.gamouuu, R.drawable.gapommm, R.drawable.gasanggg, R.drawable.gabaeee,R.drawable.ganokkkk,
            R.drawable.gamoummm, R.drawable.gangordd,  R.drawable.gamar, R.drawable.gameee,R.drawable.galanddd,
            R.drawable.gakhepp, R.drawable.gakataiiii, R.drawable.gakainguangg, R.drawable.gajooo, R.drawable.gakaiiii,
            R.drawable.gapeddd, R.drawable.gakaaa, R.drawable.gameooo, R.drawable.gapaaaa, R.drawable.gapherngg,
            R.drawable.ganguaaa, R.drawable.gakaiiiii, R.drawable.gakhepppp, R.drawable.ganguaaaa, R.drawable.gapeddd,
            R.drawable.gakaiiiiii, R.drawable.gafinish,
    };
    // Correct answer for each question
    private String CorrectAnwser[]={
            "ໝູ","ຄວາຍ","ງົວ","ຊ້າງ","ໝາ","ແບ້","ແມວ","ນົກ","ແຂ້","ສິງ",
            "ເສືອ","ນົກ","ຄວາຍ","ຈິກ້ຽມ","ແລນ","ລີງ","ໝາ","ຂີ່ເຂັບ","ງົວ" , "ງູ",
            "ປາ","ເປັດ","ເຜິ້ງ", "ແມງເງົາ","ໝູ","ກະປອມ","ຊ້າງ","ສິງ","ເຕົ່າ","ກະປູ",
            "ແມງມຸມ","ໝີ","ແມວ","ມ້າ", "ແມງງອດ","ເຈຍ","ຈິງໂຈ້","ໄກ່","ໄກ່ງວງ","ກະຕ່າຍ",
            "ແຂ້","ແມວ","ໝີ","ມ້າ","ເສືອ","ກຸ້ງ","ກະປູ","ລີງ","ໝາ","ແລນ",
            "ຊ້າງ","ເຕົ່າ","ກະປອມ","ສິງ","ປາ","ເປັດ","ນົກ","ໝາ","ຈິກ້ຽມ","ງູ",
            "ກຸ້ງ","ກາ","ຄວາຍ","ແຂ້","ແມວ","ແມງເງົາ","ແມງມຸມ","ເຕົ່າ","ເສືອ","ປາ",
            "ກາ","ຈິງໂຈ້","ໄກ່","ຫ່ານ","ເຈຍ","ແບ້","ກະຕ່າຍ","ງົວ","ປາ","ແມງເງົາ",
            "ໝູ","ກະປອມ","ຊ້າງ","ແບ້","ນົກ","ແມງມຸມ","ແມງງອດ","ມ້າ","ໝີ","ແລນ",
            "ຂີ່ເຂັບ","ກະຕ່າຍ","ໄກ່ງວງ","ຈິງໂຈ້","ໄກ່","ເປັດ","ກາ","ແມວ","ປາ","ເຜິ້ງ",
            "ງົວ","ໄກ່","ຂີ່ເຂັບ","ງົວ","ເປັດ","ໄກ່","ໄກ່"
    };
    // Three answer choices for each question
    private String AnswerChoice[][]={
            {"ແມວ", "ໄກ່", "ໝູ" }, {"ເສືອ", "ຄວາຍ", "ງົວ"}, {"ເຕົ່າ", "ງົວ", "ແບ້"}, {"ຊ້າງ", "ລີງ", "ໄກ່"},
            {"ລີງ", "ເຕົ່າ", "ໝາ"}, {"ໄກ່", "ແບ້", "ປູ"}, {"ແມວ", "ລີງ", "ແຂ້"}, {"ປູ", "ປາ", "ນົກ"}, {"ເປັດ", "ສິງ", "ແຂ້"},
            {"ປູ", "ແມວ", "ສິງ"}, {"ເສືອ", "ສິງ", "ປູ"}, {"ກະປອມ", "ນົກ", "ແບ້"}, {"ຄວາຍ", "ມ້າ", "ແມງງອດ"}, {"ໄກ່", "ຫ່ານ", "ຈິກ້ຽມ"},
            {"ນົກ", "ຄວາຍ", "ແລນ"}, {"ລີງ", "ເປັດ", "ເຜິ້ງ"}, {"ແມງເງົາ", "ແມງມຸມ", "ໝາ"}, {"ຊ້າງ", "ຂີ່ເຂັບ", "ນົກ"}, {"ກາ", "ງົວ", "ໄກ່"},
            {"ແມວ", "ປາ", "ງູ"}, {"ແມວ", "ປາ", "ງູ"}, {"ກະປອມ", "ເປັດ", "ສິງ"}, {"ເສືອ", "ເຜິ້ງ", "ຄວາຍ"},
            {"ແມງເງົາ", "ກະຕ່າຍ", "ໄກ່ງວງ"}, {"ສິງ", "ເຕົ່າ", "ໝູ"}, {"ມ້າ", "ກະປອມ", "ກຸ້ງ"}, {"ຊ້າງ", "ຄວາຍ", "ຈິກ້ຽມ"},
            {"ສິງ", "ແມວ", "ໝີ"}, {"ລິງ", "ເຕົ່າ", "ແລນ"}, {"ກະປູ", "ເຜິ້ງ", "ແມງເງົາ"}, {"ຈິງໂຈ້", "ແມງມຸມ", "ເປັດ"},
            {"ຊ້າງ", "ເຕົ່າ", "ໝີ"}, {"ແມວ", "ໄກ່", "ຂີ່ເຂັບ"}, {"ສິງ", "ມ້າ", "ກະປູ"}, {"ແມງງອດ", "ເສືອ", "ກຸ້ງ"},
            {"ນົກ", "ຄວາຍ", "ເຈຍ"}, {"ແຂ້", "ຈິງໂຈ້", "ໝີ"}, {"ລີງ", "ໄກ່", "ໝາ"}, {"ໄກ່", "ໄກ່ງວງ", "ປູ"},
            {"ກະຕ່າຍ", "ລີງ", "ແຂ້"}, {"ປູ", "ແຂ້", "ນົກ"}, {"ເປັດ", "ແມວ", "ແຂ້"}, {"ໝີ", "ປາ", "ນົກ"},
            {"ເປັດ", "ສິງ", "ມ້າ"}, {"ປູ", "ເສືອ", "ສິງ"}, {"ກຸ້ງ", "ເຕົ່າ", "ກະປູ"}, {"ມ້າ", "ກະປູ", "ກຸ້ງ"},
            {"ເປັດ", "ສິງ", "ລີງ"}, {"ປູ", "ໝາ", "ສິງ"}, {"ແລນ", "ສິງ", "ປູ"}, {"ກະປອມ", "ຊ້າງ", "ແບ້"},
            {"ແຂ້", "ເຕົ່າ", "ໝີ"}, {"ກະປອມ", "ໝາ", "ແລນ"}, {"ເປັດ", "ສິງ", "ແມງເງົາ"}, {"ຂີ່ເຂັບ", "ປາ", "ໄກ່ງວງ"},
            {"ຈິງໂຈ້", "ໄກ່", "ເປັດ"}, {"ນົກ", "ກະຕ່າຍ", "ໄກ່ງວງ"}, {"ສິງ", "ໝາ", "ກະປູ"}, {"ມ້າ", "ຈິກ້ຽມ", "ກຸ້ງ"},
            {"ງູ", "ຄວາຍ", "ຈິກ້ຽມ"}, {"ແຂ້", "ກຸ້ງ", "ໝີ"}, {"ກາ", "ກະຕ່າຍ", "ໄກ່ງວງ"}, {"ສິງ", "ຄວາຍ", "ໝູ"},
            {"ແຂ້", "ກະປອມ", "ກຸ້ງ"}, {"ຊ້າງ", "ແມວ", "ຈິກ້ຽມ"}, {"ສິງ", "ແມງເງົາ", "ໝີ"}, {"ແມງມຸມ", "ເຕົ່າ", "ແລນ"},
            {"ກະປູ", "ເຜິ້ງ", "ເຕົ່າ"}, {"ເສືອ", "ແມງມຸງ", "ເປັດ"}, {"ປາ", "ເຕົ່າ", "ໝີ"}, {"ແມວ", "ໄກ່", "ກາ"},
            {"ສິງ", "ຈິງໂຈ້", "ກະປູ"}, {"ແມງງອດ", "ໄກ່", "ກຸ້ງ"}, {"ຫ່ານ", "ຄວາຍ", "ເຈຍ"}, {"ແຂ້", "ຈິງໂຈ້", "ເຈຍ"},
            {"ແບ້", "ໄກ່", "ໝາ"}, {"ໄກ່", "ກະຕ່າຍ", "ປູ"}, {"ກະຕ່າຍ", "ລີງ", "ງົວ"}, {"ປາ", "ແຂ້", "ນົກ"},
            {"ເປັດ", "ແມວ", "ແມງເງົາ"}, {"ໝີ", "ໝູ", "ນົກ"}, {"ກະປອມ", "ໄກ່", "ໝູ"}, {"ເສືອ", "ຊ້າງ", "ງົວ"},
            {"ແບ້", "ງົວ", "ຊ້າງ"}, {"ຊ້າງ", "ນົກ", "ໄກ່"}, {"ແມງມຸມ", "ເຕົ່າ", "ໝາ"}, {"ແມງງອດ", "ແບ້", "ປູ"},
            {"ແມວ", "ມ້າ", "ແຂ້"}, {"ໝີ", "ປາ", "ນົກ"}, {"ເປັດ", "ແລນ", "ແຂ້"}, {"ຂີ່ເຂັບ", "ແມວ", "ສິງ"},
            {"ເສືອ", "ສິງ", "ກະຕ່າຍ"}, {"ກະປອມ", "ນົກ", "ໄກ່ງວງ"}, {"ຈິງໂຈ້", "ມ້າ", "ແມງງອດ"}, {"ໄກ່", "ຫ່ານ", "ຈິກ້ຽມ"},
            {"ນົກ", "ເປັດ", "ແລນ"}, {"ລິງ", "ເປັດ", "ກາ"}, {"ແມງເງົາ", "ແມງມຸມ", "ແມວ"}, {"ຊ້າງ", "ປາ", "ນົກ"},
            {"ເຜິ້ງ", "ງົວ", "ໄກ່"}, {"ແມວ", "ງົວ", "ງູ"}, {"ໄກ່", "ປາ", "ງູ"}, {"ຂີ່ເຂັບ", "ເປັດ", "ສິງ"},
            {"ເສືອ", "ເຜິ້ງ", "ງົວ"}, {"ເປັດ", "ກະຕ່າຍ", "ໄກ່ງວງ"}, {"ສິງ","ໄກ່","ໝູ"},
            {"ສິງ","ໄກ່","ໝູ"}
    };
    /**
     * Looks up the image for a question position by direct array access. An index below zero, or
     * at or past the table's length, throws ArrayIndexOutOfBoundsException instead of returning a
     * default.
     */
    public int getImageQuestion(int index)
    {
        // The value is an int resource id from the generated R class, not the image itself, so the
        // caller still has to resolve it through Android resources before anything can be shown.
        int image=ImageQuestion[index];
        return image;
    }
    /**
     * Returns slot 0 of the question's choice row. Together with getAnswerChoice2 and
     * getAnswerChoice3 it yields the row in its stored order, so the order of the choices comes
     * from the table and is not shuffled here.
     */
    public String getAnswerChoice1(int index)
    {
        // Two lookups happen here: the outer index picks the row, and the fixed 0 picks that row's
        // first entry. An out-of-range outer index throws before the slot is read.
        String question=AnswerChoice[index][0];
        return question;
    }
    /**
     * Uses the same two-step lookup as getAnswerChoice1, but with slot 1. For example, index 1
     * reads AnswerChoice[1][1], the second string of the second row.
     */
    public String getAnswerChoice2(int index)
    {
        String question=AnswerChoice[index][1];
        return question;
    }
    /**
     * Reads slot 2, the third choice, which requires the selected row to hold at least three
     * entries.
     */
    public String getAnswerChoice3(int index)
    {
        String question=AnswerChoice[index][2];
        return question;
    }

    /**
     * Despite its parameter name, number is the same zero-based question position that the other
     * getters take. The answer comes from a separate table, so checking a pick means comparing
     * this string with a choice string fetched for the same index.
     */
    public String getCorrectAnwser(int number)
    {
        // A negative or too-large number throws ArrayIndexOutOfBoundsException. For a table of n
        // entries, the valid values run from 0 to n - 1, so n = 10 allows 0 through 9.
        String question=CorrectAnwser[number];
        return question;
    }
}
