/*
 * Holds string and list helpers: a String extension that lowercases text and then title-cases the
 * first letter of each space-separated word, two wrappers that accept null, a check of a phone
 * number's three characters after the first against a numeric range, and a builder of fixed option
 * lists chosen by an integer code. The functions share no state, so they can be called in any
 * order, and each list call returns a fresh ArrayList.
 */
package com.valreza.ticketing.utils

import java.util.Locale

object DaewooUtils {

    /**
     * Lowercases the whole string with the root locale first, so only each word's first letter
     * ends up upper case. It then splits on single spaces, title-cases the first character of each
     * piece with the device locale, and joins the pieces with single spaces, so runs of spaces
     * survive as empty pieces. For example "hELLO  wORLD" becomes "Hello  World", and "ali-khan"
     * becomes "Ali-khan" because only spaces separate words.
     */
    val String.capitalizeWords: String
        get() {
            var capitalizeWords = this
            capitalizeWords = capitalizeWords.lowercase(Locale.ROOT)
            capitalizeWords = capitalizeWords.split(" ").joinToString(" ") { it ->
                it.replaceFirstChar {
                    // Only a lowercase first character is changed; digits, punctuation and empty
                    // pieces pass through as they are.
                    if (it.isLowerCase()) it.titlecase(
                        Locale.getDefault()
                    ) else it.toString()
                }
            }

            return capitalizeWords
        }

    /** capitalizeWords for callers outside this object; null reads as "". */
    @JvmName("capitalizeWordsOf")
    fun getCapitalizeWords(text: String?): String = text.orEmpty().capitalizeWords

    /**
     * Returns true when the three characters after the first, once the characters - + . ^ : and
     * comma are removed, parse to a number from 300 to 349. Any failure returns false instead of
     * throwing.
     */
    fun isJazzUser(number: String): Boolean {
        try {
            // The length test looks at the raw input; if stripping then leaves fewer than four
            // characters, substring throws and the catch below turns that into false.
            if (number.length < 4)
                return false
            // Example: "0300-1234567" loses its dash to give "03001234567", and characters 1 to 3
            // give "300". Only the listed punctuation is removed, so a space or letter inside that
            // slice makes parseInt throw, which also ends in false.
            val str = number.replace(Regex("[-+.^:,]"), "").substring(1, 4)
            val pref = Integer.parseInt(str)

            // Taken together the ranges accept every value from 300 through 349, so "300" and
            // "349" return true while "299" or "350" fall through to false.
            if ((pref in 300..349)
                || pref in 330..339
                || pref in 310..320
                || pref in 341..349
                || pref in 321..329)
                return true

        } catch (e: Exception) {
        }
        return false
    }

    /**
     * Keeps null as null, unlike getCapitalizeWords, which turns null into an empty string.
     */
    fun capitalizeFirstLetterOfEachWord(sentence: String?): String? {
        return sentence?.capitalizeWords
    }

    /**
     * Builds a new list for the code given: 0 gives education levels, 1 employment types, 2
     * cities, and any other value, including negatives, gives interests. The caller gets its own
     * list and may change it, and entries appear in the order added, so a selected index maps
     * straight to the string at that position.
     */
    fun getUserDataTypeList(dataType: Int): ArrayList<String> {
        val list: ArrayList<String> = ArrayList<String>()
        try {
            when (dataType) {
                // Education is the only list whose first entry is a prompt, so a real choice
                // starts at index 1; for example index 1 is "Matric/A Level".
                0 -> {
                    //Education
                    list.add("Select Education");
                    list.add("Matric/A Level");
                    list.add("Intermediate/O Level");
                    list.add("Bachelor");
                    list.add("Master");
                    list.add("MS/M.Phil");
                    list.add("Phd(Doctorate)");
                }
                1 -> {
                    //                    Employment Status:
                    list.add("Government");
                    list.add("Private");
                    list.add("Self Employed");
                    list.add("Other");

                }
                // Cities are added in the fixed order below rather than sorted, so each city keeps
                // the same position on every call.
                2 -> {
                    //                    Cities:
                    list.add("Karachi");
                    list.add("Lahore");
                    list.add("Faisalabad");
                    list.add("Rawalpindi");
                    list.add("Gujranwala");
                    list.add("Peshawar");
                    list.add("Multan");
                    list.add("Saidu Sharif");
                    list.add("Hyderabad City");
                    list.add("Islamabad");
                    list.add("Quetta");
                    list.add("Bahawalpur");
                    list.add("Sargodha");
                    list.add("Sialkot City");
                    list.add("Sukkur");
                    list.add("Larkana");
                    list.add("Chiniot");
                    list.add("Shekhupura");
                    list.add("Jhang City");
                    list.add("Dera Ghazi Khan");
                    list.add("Gujrat");
                    list.add("Rahimyar Khan");
                    list.add("Kasur");
                    list.add("Mardan");
                    list.add("Mingaora");
                    list.add("Nawabshah");
                    list.add("Sahiwal");
                    list.add("Mirpur Khas");
                    list.add("Okara");
                    list.add("Mandi Burewala");
                    list.add("Jacobabad");
                    list.add("Saddiqabad");
                    list.add("Kohat");
                    list.add("Muridke");
                    list.add("Muzaffargarh");
                    list.add("Khanpur");
                    list.add("Gojra");
                    list.add("Mandi Bahauddin");
                    list.add("Abbottabad");
                    list.add("Turbat");
                    list.add("Dadu");
                    list.add("Bahawalnagar");
                    list.add("Khuzdar");
                    list.add("Pakpattan");
                    list.add("Tando Allahyar");
                    list.add("Ahmadpur East");
                    list.add("Vihari");
                    list.add("Jaranwala");
                    list.add("New Mirpur");
                    list.add("Kamalia");
                    list.add("Kot Addu");
                    list.add("Nowshera");
                    list.add("Swabi");
                    list.add("Khushab");
                    list.add("Dera Ismail Khan");
                    list.add("Chaman");
                    list.add("Charsadda");
                    list.add("Kandhkot");
                    list.add("Chishtian");
                    list.add("Hasilpur");
                    list.add("Attock Khurd");
                    list.add("Muzaffarabad");
                    list.add("Mianwali");
                    list.add("Jalalpur Jattan");
                    list.add("Bhakkar");
                    list.add("Zhob");
                    list.add("Dipalpur");
                    list.add("Kharian");
                    list.add("Mian Channun");
                    list.add("Bhalwal");
                    list.add("Jamshoro");
                    list.add("Pattoki");
                    list.add("Harunabad");
                    list.add("Kahror Pakka");
                    list.add("Toba Tek Singh");
                    list.add("Samundri");
                    list.add("Shakargarh");
                    list.add("Sambrial");
                    list.add("Shujaabad");
                    list.add("Hujra Shah Muqim");
                    list.add("Kabirwala");
                    list.add("Mansehra");
                    list.add("Lala Musa");
                    list.add("Chunian");
                    list.add("Nankana Sahib");
                    list.add("Bannu");
                    list.add("Pasrur");
                    list.add("Timargara");
                    list.add("Parachinar");
                    list.add("Chenab Nagar");
                    list.add("Gwadar");
                    list.add("Abdul Hakim");
                    list.add("Hassan Abdal");
                    list.add("Hangu");
                    list.add("Risalpur Cantonment");
                    list.add("Karak");
                    list.add("Kundian");
                    list.add("Umarkot");
                    list.add("Chitral");
                    list.add("Dainyor");
                    list.add("Kulachi");
                    list.add("Kalat");
                    list.add("Kotli");
                    list.add("Gilgit");
                    list.add("Narowal");
                    list.add("Khairpur Mir’s");
                    list.add("Khanewal");
                    list.add("Jhelum");
                    list.add("Haripur");
                    list.add("Shikarpur");
                    list.add("Rawala Kot");
                    list.add("Hafizabad");
                    list.add("Lodhran");
                    list.add("Malakand");
                    list.add("Attock City");
                    list.add("Batgram");
                    list.add("Matiari");
                    list.add("Ghotki");
                    list.add("Naushahro Firoz");
                    list.add("Alpurai");
                    list.add("Bagh");
                    list.add("Daggar");
                    list.add("Leiah");
                    list.add("Tando Muhammad Khan");
                    list.add("Chakwal");
                    list.add("Badin");
                    list.add("Lakki");
                    list.add("Rajanpur");
                    list.add("Dera Allahyar");
                    list.add("Shahdad Kot");
                    list.add("Pishin");
                    list.add("Sanghar");
                    list.add("Upper Dir");
                    list.add("Thatta");
                    list.add("Dera Murad Jamali");
                    list.add("Kohlu");
                    list.add("Mastung");
                    list.add("Dasu");
                    list.add("Athmuqam");
                    list.add("Loralai");
                    list.add("Barkhan");
                    list.add("Ziarat");
                    list.add("Gandava");
                    list.add("Sibi");
                    list.add("Dera Bugti");
                    list.add("Eidgah");
                    list.add("Uthal");
                    list.add("Khuzdar");
                    list.add("Chilas");
                    list.add("Panjgur");
                    list.add("Gakuch");
                    list.add("Qila Saifullah");
                    list.add("Kharan");
                    list.add("Aliabad");
                    list.add("Awaran");
                    list.add("Dalbandin");
                }
                else -> {
                    //                    Interest:
                    list.add("Basketball");
                    list.add("Volleyball");
                    list.add("Skiing");
                    list.add("Tennis");
                    list.add("Cycling");
                    list.add("Swimming");
                    list.add("Baseball");
                    list.add("Mountain climbing");
                    list.add("Chess");
                    list.add("Music");
                    list.add("Reading");
                    list.add("Writing");
                    list.add("Sketching");
                    list.add("Photography");
                    list.add("Design");
                    list.add("Blog writing");
                    list.add("Painting");
                    list.add("Boardgames");
                    list.add("Dancing");
                    list.add("Camping");
                    list.add("Gardening");
                    list.add("Baking");
                    list.add("Journaling");
                    list.add("Calligraphy");
                    list.add("Cooking");
                }
            }
        } catch (e: java.lang.Exception) {
        }

        return list

    }
}
