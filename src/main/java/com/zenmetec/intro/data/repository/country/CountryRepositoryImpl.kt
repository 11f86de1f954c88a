package com.zenmetec.intro.data.repository.country

import com.zenmetec.intro.domain.model.Country
import com.zenmetec.intro.domain.repository.CountryRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * This is an in-memory, fixed list with no I/O, so both flows complete right after their single
 * emission and cannot fail. The constructor takes nothing, which means each injected instance
 * builds its own copy of the list, unless the DI binding scopes it to a single instance.
 */
class CountryRepositoryImpl @Inject constructor() : CountryRepository {

    private val countries = listOf(
        Country(isoCode = "sg", name = "Singapore (SGP)", dialCode = "+65"),
        Country(isoCode = "id", name = "Indonesia (ID)", dialCode = "+62"),
        Country(isoCode = "au", name = "Australia", dialCode = "+61"),
        Country(isoCode = "my", name = "Malaysia (MY)", dialCode = "+60"),
        Country(isoCode = "th", name = "Thailand (TH)", dialCode = "+66"),
        Country(isoCode = "nz", name = "New Zealand (NZ)", dialCode = "+64"),
        Country(isoCode = "gb", name = "United Kingdom (GB)", dialCode = "+44"),

        Country(isoCode = "ad", name = "Andorra", dialCode = "+376"),
        Country(isoCode = "ae", name = "United Arab Emirates (UAE)", dialCode = "+971"),
        Country(isoCode = "af", name = "Afghanistan", dialCode = "+93"),
        Country(isoCode = "ag", name = "Antigua and Barbuda", dialCode = "+1"),
        Country(isoCode = "ai", name = "Anguilla", dialCode = "+1"),
        Country(isoCode = "al", name = "Albania", dialCode = "+355"),
        Country(isoCode = "am", name = "Armenia", dialCode = "+374"),
        Country(isoCode = "ao", name = "Angola", dialCode = "+244"),
        Country(isoCode = "aq", name = "Antarctica", dialCode = "+672"),
        Country(isoCode = "ar", name = "Argentina", dialCode = "+54"),
        Country(isoCode = "as", name = "American Samoa", dialCode = "+1"),
        Country(isoCode = "at", name = "Austria", dialCode = "+43"),
        Country(isoCode = "aw", name = "Aruba", dialCode = "+297"),
        Country(isoCode = "ax", name = "Åland Islands", dialCode = "+358"),
        Country(isoCode = "az", name = "Azerbaijan", dialCode = "+994"),
        Country(isoCode = "ba", name = "Bosnia And Herzegovina", dialCode = "+387"),
        Country(isoCode = "bb", name = "Barbados", dialCode = "+1"),
        Country(isoCode = "bd", name = "Bangladesh", dialCode = "+880"),
        Country(isoCode = "be", name = "Belgium", dialCode = "+32"),
        Country(isoCode = "bf", name = "Burkina Faso", dialCode = "+226"),
        Country(isoCode = "bg", name = "Bulgaria", dialCode = "+359"),
        Country(isoCode = "bh", name = "Bahrain", dialCode = "+973"),
        Country(isoCode = "bi", name = "Burundi", dialCode = "+257"),
        Country(isoCode = "bj", name = "Benin", dialCode = "+229"),
        Country(isoCode = "bl", name = "Saint Barthélemy", dialCode = "+590"),
        Country(isoCode = "bm", name = "Bermuda", dialCode = "+1"),
        Country(isoCode = "bn", name = "Brunei Darussalam", dialCode = "+673"),
        Country(isoCode = "bo", name = "Bolivia, Plurinational State Of", dialCode = "+591"),
        Country(isoCode = "br", name = "Brazil", dialCode = "+55"),
        Country(isoCode = "bs", name = "Bahamas", dialCode = "+1"),
        Country(isoCode = "bt", name = "Bhutan", dialCode = "+975"),
        Country(isoCode = "bw", name = "Botswana", dialCode = "+267"),
        Country(isoCode = "by", name = "Belarus", dialCode = "+375"),
        Country(isoCode = "bz", name = "Belize", dialCode = "+501"),
        Country(isoCode = "ca", name = "Canada", dialCode = "+1"),
        Country(isoCode = "cc", name = "Cocos (keeling) Islands", dialCode = "+61"),
        Country(
            isoCode = "cd",
            name = "Congo, The Democratic Republic Of The",
            dialCode = "+243"
        ),
        Country(isoCode = "cf", name = "Central African Republic", dialCode = "+236"),
        Country(isoCode = "cg", name = "Congo", dialCode = "+242"),
        Country(isoCode = "ch", name = "Switzerland", dialCode = "+41"),
        Country(isoCode = "ci", name = "Côte D'ivoire", dialCode = "+225"),
        Country(isoCode = "ck", name = "Cook Islands", dialCode = "+682"),
        Country(isoCode = "cl", name = "Chile", dialCode = "+56"),
        Country(isoCode = "cm", name = "Cameroon", dialCode = "+237"),
        Country(isoCode = "cn", name = "China", dialCode = "+86"),
        Country(isoCode = "co", name = "Colombia", dialCode = "+57"),
        Country(isoCode = "cr", name = "Costa Rica", dialCode = "+506"),
        Country(isoCode = "cu", name = "Cuba", dialCode = "+53"),
        Country(isoCode = "cv", name = "Cape Verde", dialCode = "+238"),
        Country(isoCode = "cw", name = "Curaçao", dialCode = "+599"),
        Country(isoCode = "cx", name = "Christmas Island", dialCode = "+61"),
        Country(isoCode = "cy", name = "Cyprus", dialCode = "+357"),
        Country(isoCode = "cz", name = "Czech Republic", dialCode = "+420"),
        Country(isoCode = "de", name = "Germany", dialCode = "+49"),
        Country(isoCode = "dj", name = "Djibouti", dialCode = "+253"),
        Country(isoCode = "dk", name = "Denmark", dialCode = "+45"),
        Country(isoCode = "dm", name = "Dominica", dialCode = "+1"),
        Country(isoCode = "do", name = "Dominican Republic", dialCode = "+1"),
        Country(isoCode = "dz", name = "Algeria", dialCode = "+213"),
        Country(isoCode = "ec", name = "Ecuador", dialCode = "+593"),
        Country(isoCode = "ee", name = "Estonia", dialCode = "+372"),
        Country(isoCode = "eg", name = "Egypt", dialCode = "+20"),
        Country(isoCode = "er", name = "Eritrea", dialCode = "+291"),
        Country(isoCode = "es", name = "Spain", dialCode = "+34"),
        Country(isoCode = "et", name = "Ethiopia", dialCode = "+251"),
        Country(isoCode = "fi", name = "Finland", dialCode = "+358"),
        Country(isoCode = "fj", name = "Fiji", dialCode = "+679"),
        Country(isoCode = "fk", name = "Falkland Islands (malvinas)", dialCode = "+500"),
        Country(
            isoCode = "fm",
            name = "Micronesia, Federated States Of",
            dialCode = "+691"
        ),
        Country(isoCode = "fo", name = "Faroe Islands", dialCode = "+298"),
        Country(isoCode = "fr", name = "France", dialCode = "+33"),
        Country(isoCode = "ga", name = "Gabon", dialCode = "+241"),
        Country(isoCode = "gd", name = "Grenada", dialCode = "+1"),
        Country(isoCode = "ge", name = "Georgia", dialCode = "+995"),
        Country(isoCode = "gf", name = "French Guyana", dialCode = "+594"),
        Country(isoCode = "gh", name = "Ghana", dialCode = "+233"),
        Country(isoCode = "gi", name = "Gibraltar", dialCode = "+350"),
        Country(isoCode = "gl", name = "Greenland", dialCode = "+299"),
        Country(isoCode = "gm", name = "Gambia", dialCode = "+220"),
        Country(isoCode = "gn", name = "Guinea", dialCode = "+224"),
        Country(isoCode = "gp", name = "Guadeloupe", dialCode = "+450"),
        Country(isoCode = "gq", name = "Equatorial Guinea", dialCode = "+240"),
        Country(isoCode = "gr", name = "Greece", dialCode = "+30"),
        Country(isoCode = "gt", name = "Guatemala", dialCode = "+502"),
        Country(isoCode = "gu", name = "Guam", dialCode = "+1"),
        Country(isoCode = "gw", name = "Guinea-bissau", dialCode = "+245"),
        Country(isoCode = "gy", name = "Guyana", dialCode = "+592"),
        Country(isoCode = "hk", name = "Hong Kong", dialCode = "+852"),
        Country(isoCode = "hn", name = "Honduras", dialCode = "+504"),
        Country(isoCode = "hr", name = "Croatia", dialCode = "+385"),
        Country(isoCode = "ht", name = "Haiti", dialCode = "+509"),
        Country(isoCode = "hu", name = "Hungary", dialCode = "+36"),
        Country(isoCode = "ie", name = "Ireland", dialCode = "+353"),
        Country(isoCode = "il", name = "Israel", dialCode = "+972"),
        Country(isoCode = "im", name = "Isle Of Man", dialCode = "+44"),
        Country(isoCode = "is", name = "Iceland", dialCode = "+354"),
        Country(isoCode = "in", name = "India", dialCode = "+91"),
        Country(
            isoCode = "io",
            name = "British Indian Ocean Territory",
            dialCode = "+246"
        ),
        Country(isoCode = "iq", name = "Iraq", dialCode = "+964"),
        Country(isoCode = "ir", name = "Iran, Islamic Republic Of", dialCode = "+98"),
        Country(isoCode = "it", name = "Italy", dialCode = "+39"),
        Country(isoCode = "je", name = "Jersey ", dialCode = "+44"),
        Country(isoCode = "jm", name = "Jamaica", dialCode = "+1"),
        Country(isoCode = "jo", name = "Jordan", dialCode = "+962"),
        Country(isoCode = "jp", name = "Japan", dialCode = "+81"),
        Country(isoCode = "ke", name = "Kenya", dialCode = "+254"),
        Country(isoCode = "kg", name = "Kyrgyzstan", dialCode = "+996"),
        Country(isoCode = "kh", name = "Cambodia", dialCode = "+855"),
        Country(isoCode = "ki", name = "Kiribati", dialCode = "+686"),
        Country(isoCode = "km", name = "Comoros", dialCode = "+269"),
        Country(isoCode = "kn", name = "Saint Kitts and Nevis", dialCode = "+1"),
        Country(isoCode = "kp", name = "North Korea", dialCode = "+850"),
        Country(isoCode = "kr", name = "South Korea", dialCode = "+82"),
        Country(isoCode = "kw", name = "Kuwait", dialCode = "+965"),
        Country(isoCode = "ky", name = "Cayman Islands", dialCode = "+1"),
        Country(isoCode = "kz", name = "Kazakhstan", dialCode = "+7"),
        Country(
            isoCode = "la",
            name = "Lao People's Democratic Republic",
            dialCode = "+856"
        ),
        Country(isoCode = "lb", name = "Lebanon", dialCode = "+961"),
        Country(isoCode = "lc", name = "Saint Lucia", dialCode = "+1"),
        Country(isoCode = "li", name = "Liechtenstein", dialCode = "+423"),
        Country(isoCode = "lk", name = "Sri Lanka", dialCode = "+94"),
        Country(isoCode = "lr", name = "Liberia", dialCode = "+231"),
        Country(isoCode = "ls", name = "Lesotho", dialCode = "+266"),
        Country(isoCode = "lt", name = "Lithuania", dialCode = "+370"),
        Country(isoCode = "lu", name = "Luxembourg", dialCode = "+352"),
        Country(isoCode = "lv", name = "Latvia", dialCode = "+371"),
        Country(isoCode = "ly", name = "Libya", dialCode = "+218"),
        Country(isoCode = "ma", name = "Morocco", dialCode = "+212"),
        Country(isoCode = "mc", name = "Monaco", dialCode = "+377"),
        Country(isoCode = "md", name = "Moldova, Republic Of", dialCode = "+373"),
        Country(isoCode = "me", name = "Montenegro", dialCode = "+382"),
        Country(isoCode = "mf", name = "Saint Martin", dialCode = "+590"),
        Country(isoCode = "mg", name = "Madagascar", dialCode = "+261"),
        Country(isoCode = "mh", name = "Marshall Islands", dialCode = "+692"),
        Country(isoCode = "mk", name = "Macedonia (FYROM)", dialCode = "+389"),
        Country(isoCode = "ml", name = "Mali", dialCode = "+223"),
        Country(isoCode = "mm", name = "Myanmar", dialCode = "+95"),
        Country(isoCode = "mn", name = "Mongolia", dialCode = "+976"),
        Country(isoCode = "mo", name = "Macau", dialCode = "+853"),
        Country(
            isoCode = "mp",
            name = "Northern Mariana Islands",
            dialCode = "+1"
        ),
        Country(isoCode = "mq", name = "Martinique", dialCode = "+596"),
        Country(isoCode = "mr", name = "Mauritania", dialCode = "+222"),
        Country(isoCode = "ms", name = "Montserrat", dialCode = "+1"),
        Country(isoCode = "mt", name = "Malta", dialCode = "+356"),
        Country(isoCode = "mu", name = "Mauritius", dialCode = "+230"),
        Country(isoCode = "mv", name = "Maldives", dialCode = "+960"),
        Country(isoCode = "mw", name = "Malawi", dialCode = "+265"),
        Country(isoCode = "mx", name = "Mexico", dialCode = "+52"),
        Country(isoCode = "mz", name = "Mozambique", dialCode = "+258"),
        Country(isoCode = "na", name = "Namibia", dialCode = "+264"),
        Country(isoCode = "nc", name = "New Caledonia", dialCode = "+687"),
        Country(isoCode = "ne", name = "Niger", dialCode = "+227"),
        Country(isoCode = "nf", name = "Norfolk Islands", dialCode = "+672"),
        Country(isoCode = "ng", name = "Nigeria", dialCode = "+234"),
        Country(isoCode = "ni", name = "Nicaragua", dialCode = "+505"),
        Country(isoCode = "nl", name = "Netherlands", dialCode = "+31"),
        Country(isoCode = "no", name = "Norway", dialCode = "+47"),
        Country(isoCode = "np", name = "Nepal", dialCode = "+977"),
        Country(isoCode = "nr", name = "Nauru", dialCode = "+674"),
        Country(isoCode = "nu", name = "Niue", dialCode = "+683"),
        Country(isoCode = "om", name = "Oman", dialCode = "+968"),
        Country(isoCode = "pa", name = "Panama", dialCode = "+507"),
        Country(isoCode = "pe", name = "Peru", dialCode = "+51"),
        Country(isoCode = "pf", name = "French Polynesia", dialCode = "+689"),
        Country(isoCode = "pg", name = "Papua New Guinea", dialCode = "+675"),
        Country(isoCode = "ph", name = "Philippines", dialCode = "+63"),
        Country(isoCode = "pk", name = "Pakistan", dialCode = "+92"),
        Country(isoCode = "pl", name = "Poland", dialCode = "+48"),
        Country(
            isoCode = "pm",
            name = "Saint Pierre And Miquelon",
            dialCode = "+508"
        ),
        Country(isoCode = "pn", name = "Pitcairn Islands", dialCode = "+870"),
        Country(isoCode = "pr", name = "Puerto Rico", dialCode = "+1"),
        Country(isoCode = "ps", name = "Palestine", dialCode = "+970"),
        Country(isoCode = "pt", name = "Portugal", dialCode = "+351"),
        Country(isoCode = "pw", name = "Palau", dialCode = "+680"),
        Country(isoCode = "py", name = "Paraguay", dialCode = "+595"),
        Country(isoCode = "qa", name = "Qatar", dialCode = "+974"),
        Country(isoCode = "re", name = "Réunion", dialCode = "+262"),
        Country(isoCode = "ro", name = "Romania", dialCode = "+40"),
        Country(isoCode = "rs", name = "Serbia", dialCode = "+381"),
        Country(isoCode = "ru", name = "Russian Federation", dialCode = "+7"),
        Country(isoCode = "rw", name = "Rwanda", dialCode = "+250"),
        Country(isoCode = "sa", name = "Saudi Arabia", dialCode = "+966"),
        Country(isoCode = "sb", name = "Solomon Islands", dialCode = "+677"),
        Country(isoCode = "sc", name = "Seychelles", dialCode = "+248"),
        Country(isoCode = "sd", name = "Sudan", dialCode = "+249"),
        Country(isoCode = "se", name = "Sweden", dialCode = "+46"),
        Country(
            isoCode = "sh",
            name = "Saint Helena, Ascension And Tristan Da Cunha",
            dialCode = "+290"
        ),
        Country(isoCode = "si", name = "Slovenia", dialCode = "+386"),
        Country(isoCode = "sk", name = "Slovakia", dialCode = "+421"),
        Country(isoCode = "sl", name = "Sierra Leone", dialCode = "+232"),
        Country(isoCode = "sm", name = "San Marino", dialCode = "+378"),
        Country(isoCode = "sn", name = "Senegal", dialCode = "+221"),
        Country(isoCode = "so", name = "Somalia", dialCode = "+252"),
        Country(isoCode = "sr", name = "Suriname", dialCode = "+597"),
        Country(isoCode = "ss", name = "South Sudan", dialCode = "+211"),
        Country(isoCode = "st", name = "Sao Tome And Principe", dialCode = "+239"),
        Country(isoCode = "sv", name = "El Salvador", dialCode = "+503"),
        Country(isoCode = "sx", name = "Sint Maarten", dialCode = "+1"),
        Country(isoCode = "sy", name = "Syrian Arab Republic", dialCode = "+963"),
        Country(isoCode = "sz", name = "Swaziland", dialCode = "+268"),
        Country(isoCode = "tc", name = "Turks and Caicos Islands", dialCode = "+1"),
        Country(isoCode = "td", name = "Chad", dialCode = "+235"),
        Country(isoCode = "tg", name = "Togo", dialCode = "+228"),
        Country(isoCode = "tj", name = "Tajikistan", dialCode = "+992"),
        Country(isoCode = "tk", name = "Tokelau", dialCode = "+690"),
        Country(isoCode = "tl", name = "Timor-leste", dialCode = "+670"),
        Country(isoCode = "tm", name = "Turkmenistan", dialCode = "+993"),
        Country(isoCode = "tn", name = "Tunisia", dialCode = "+216"),
        Country(isoCode = "to", name = "Tonga", dialCode = "+676"),
        Country(isoCode = "tr", name = "Turkey", dialCode = "+90"),
        Country(isoCode = "tt", name = "Trinidad &amp; Tobago", dialCode = "+1"),
        Country(isoCode = "tv", name = "Tuvalu", dialCode = "+688"),
        Country(isoCode = "tw", name = "Taiwan", dialCode = "+886"),
        Country(
            isoCode = "tz",
            name = "Tanzania, United Republic Of",
            dialCode = "+255"
        ),
        Country(isoCode = "ua", name = "Ukraine", dialCode = "+380"),
        Country(isoCode = "ug", name = "Uganda", dialCode = "+256"),
        Country(isoCode = "us", name = "United States", dialCode = "+1"),
        Country(isoCode = "uy", name = "Uruguay", dialCode = "+598"),
        Country(isoCode = "uz", name = "Uzbekistan", dialCode = "+998"),
        Country(
            isoCode = "va",
            name = "Holy See (vatican City State)",
            dialCode = "+379"
        ),
        Country(isoCode = "vc", name = "Saint Vincent &amp; The Grenadines", dialCode = "+1"),
        Country(
            isoCode = "ve",
            name = "Venezuela, Bolivarian Republic Of",
            dialCode = "+58"
        ),
        Country(isoCode = "vg", name = "British Virgin Islands", dialCode = "+1"),
        Country(isoCode = "vi", name = "US Virgin Islands", dialCode = "+1"),
        Country(isoCode = "vn", name = "Vietnam", dialCode = "+84"),
        Country(isoCode = "vu", name = "Vanuatu", dialCode = "+678"),
        Country(isoCode = "wf", name = "Wallis And Futuna", dialCode = "+681"),
        Country(isoCode = "ws", name = "Samoa", dialCode = "+685"),
        Country(isoCode = "xk", name = "Kosovo", dialCode = "+383"),
        Country(isoCode = "ye", name = "Yemen", dialCode = "+967"),
        Country(isoCode = "yt", name = "Mayotte", dialCode = "+262"),
        Country(isoCode = "za", name = "South Africa", dialCode = "+27"),
        Country(isoCode = "zm", name = "Zambia", dialCode = "+260"),
        Country(isoCode = "zw", name = "Zimbabwe", dialCode = "+263")
    )

    // Returned when no country matches the requested ISO code
    private val _defaultCountry = Country(isoCode = "sg", name = "Singapore (SGP)", dialCode = "+65")

    /**
     * Cold flow: each collection runs the lookup again and emits exactly one value, then
     * completes, so the result never changes while it is being collected. It never emits nothing
     * and never fails for an unknown code. Callers cannot tell whether a country was matched or
     * whether the fallback was returned, because a miss produces the same Singapore entry that
     * "sg" does.
     */
    override fun getCountry(isoCode: String): Flow<Country> = flow {
        // The match is an exact, case-sensitive string comparison, so "SG", " sg" or "sgp" all
        // miss and fall back to Singapore. Every stored code is lowercase, so callers must pass
        // lowercase codes. find returns the first hit in list order, so if a code were ever listed
        // twice, the earlier entry would win. An empty string never matches, since no entry has an
        // empty isoCode.
        val country = countries.find { it.isoCode == isoCode } ?: _defaultCountry
        emit(country)
    }

    /**
     * Emits the whole list once, in declaration order: the seven pinned countries first, then the
     * alphabetical block. The list is never filtered and never empty. Every collector receives the
     * same list instance, because listOf builds a read-only list that is created once per
     * repository instance.
     */
    override fun getCountryList(): Flow<List<Country>> = flow {
        emit(countries)
    }
}
