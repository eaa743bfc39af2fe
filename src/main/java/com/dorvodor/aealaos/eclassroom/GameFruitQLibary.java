/*
 * Holds a fixed bank of 23 fruit picture questions in three parallel arrays that share one
 * question index: a prompt string, a row of four drawable resource ids, and the number of the
 * correct choice. Callers choose an index and read each part through its getter. Nothing is
 * changed after construction, so the getters can be called in any order. Any index outside 0 to 22
 * makes the array access throw ArrayIndexOutOfBoundsException.
 */
package com.dorvodor.aealaos.eclassroom;

public class GameFruitQLibary {
    /**
     * Prompt text for each question; position i must line up with row i of mImagechoice and entry
     * i of mCorrectAnwser, and all three arrays hold 23 entries.
     */
    private String mQuestions [] ={"ຮູບໃດແມ່ນຮູບໝາກຫຸ່ງ","ຮູບໃດແມ່ນຮູບໝາກຂາມ",
            "ຮູບໃດແມ່ນຮູບໝາກກ້ຽງ","ຮູບໃດແມ່ນຮູບໝາກມັງກອນ",
            "ຮູບໃດແມ່ນຮູບໝາກກ້ວຍ","ຮູບໃດແມ່ນຮູບໝາກໂມ",
            "ຮູບໃດແມ່ນຮູບໝາກມ່ວງ","ຮູບໃດແມ່ນຮູບໝາກນັດ",
            "ຮູບໃດແມ່ນຮູບໝາກແອັບເປີ້ນ","ຮູບໃດແມ່ນຮູບໝາກນາວ",
            "ຮູບໃດແມ່ນຮູບໝາກສະຕໍເບີຣີ","ຮູບໃດແມ່ນຮູບໝາກພ້າວ",
            "ຮູບໃດແມ່ນຮູບໝາກເຟືອງ","ຮູບໃດແມ່ນຮູບໝາກລິນຈີ",
            "ຮູບໃດແມ່ນຮູບໝາກຂຽບ","ຮູບໃດແມ່ນຮູບໝາກມັງຄຸດ",
            "ຮູບໃດແມ່ນຮູບໝາກຖົ່ວລຽນ","ຮູບໃດແມ່ນຮູບໝາກມີ້",
            "ຮູບໃດແມ່ນຮູບໝາກເງາະ","ຮູບໃດແມ່ນຮູບໝາກສີດາ",
            "ຮູບໃດແມ່ນຮູບໝາກຕ້ອງ","ຮູບໃດແມ່ນຮູບໝາກລຳໄຍ",
            "ຮູບໃດແມ່ນຮູບໝາກລຳໄຍ"};
    /**
     * Each row lists the four picture choices for one question as drawable resource ids; columns 0
     * to 3 are read by getAnswerChoice1 to getAnswerChoice4.
     */
    private int mImagechoice [][]={
            {R.drawable.gfhoung,R.drawable.gfkarm,R.drawable.gfkorn,R.drawable.gfmo},
            {R.drawable.gfkuay,R.drawable.gfhoungg,R.drawable.gfkarm,R.drawable.gfmuang},
            {R.drawable.gfmo,R.drawable.gfkuay,R.drawable.gfkienggg,R.drawable.gfnuttt},
            {R.drawable.gfkorn,R.drawable.gfkuayyy,R.drawable.gfkarm,R.drawable.gfnut},
            {R.drawable.gfhounggg,R.drawable.gfmuang,R.drawable.gfnut,R.drawable.gfkuayy},
            {R.drawable.gfnut,R.drawable.gfkuayy,R.drawable.gfpern,R.drawable.gfmooo},
            {R.drawable.gfhounggggg,R.drawable.gfmuang,R.drawable.gfnut,R.drawable.gfnow},
            {R.drawable.gfpernn,R.drawable.gfkuay,R.drawable.gfkarm,R.drawable.gfnutt},
            {R.drawable.gfhoung,R.drawable.gfpern,R.drawable.gfnoww,R.drawable.gfnuttt},
            {R.drawable.gfnowwww,R.drawable.gfme,R.drawable.gfnutt,R.drawable.gfngocc},
            {R.drawable.gfkiengg,R.drawable.gffao,R.drawable.gfbery,R.drawable.gfkarmm},
            {R.drawable.gffao,R.drawable.gfkhoud,R.drawable.gftong,R.drawable.gfyai},
            {R.drawable.gfhoungg,R.drawable.gffueang,R.drawable.gfkornn,R.drawable.gfkuayy},
            {R.drawable.gflien,R.drawable.gfmoo,R.drawable.gfnoww,R.drawable.gfgee},
            {R.drawable.gfkhieb,R.drawable.gfnutt,R.drawable.gfpernn,R.drawable.gfngocc},
            {R.drawable.gfkhoud,R.drawable.gfhounggg,R.drawable.gfkienggg,R.drawable.gfpernn},
            {R.drawable.gffueang,R.drawable.gfmoooo,R.drawable.gfkuayy,R.drawable.gflien},
            {R.drawable.gfnowwww,R.drawable.gfme,R.drawable.gfnutt,R.drawable.gfngocc},
            {R.drawable.gfngoc,R.drawable.gfyaiii,R.drawable.gfnuttt,R.drawable.gfpernnn},
            {R.drawable.gfgeee,R.drawable.gfhoungggg,R.drawable.gfda,R.drawable.gfmuanggg},
            {R.drawable.gfkiengggg,R.drawable.gftong,R.drawable.gfdaaa,R.drawable.gfyaiii},
            {R.drawable.gfkarmmm,R.drawable.gfkhiebbb,R.drawable.gfliennnn,R.drawable.gfyai},//ໝາກລຳໄຍ
            {R.drawable.gfkarmmm,R.drawable.gfkhiebbb,R.drawable.gfliennnn,R.drawable.gfyai}//ໝາກລຳໄຍ
    };
    /**
     * One entry per question, each from 1 to 4, so the values follow the numbering of
     * getAnswerChoice1 to getAnswerChoice4 rather than the zero-based columns of a row.
     */
    private int mCorrectAnwser[] = {1,3,3,1,4,4,2,4,2,1,
            3,1,2,4,1,1,4,2,1,3,
            2,4,4};

    /**
     * Returns the prompt at index with no bounds check of its own, so the caller keeps index
     * within 0 to 22.
     */
    public String getStrQuestion(int index){
        String question = mQuestions[index];
        return question;
    }
    /**
     * Each getAnswerChoiceN reads a fixed column of the question's row, so the four getters
     * together return the whole row in order.
     */
    public int getAnswerChoice1(int index){
        int choice1 = mImagechoice[index][0];
        return choice1;
    }
    public int getAnswerChoice2(int index){
        int choice2 = mImagechoice[index][1];
        return choice2;
    }
    public int getAnswerChoice3(int index){
        int choice3 = mImagechoice[index][2];
        return choice3;
    }
    public int getAnswerChoice4(int index){
        int choice4 = mImagechoice[index][3];
        return choice4;
    }
    /**
     * Returns the stored 1-to-4 value as is, with no conversion to a column index.
     */
    public int getCorrectAnwser(int index){
        int choiceA = mCorrectAnwser[index];
        return choiceA;
    }
}
