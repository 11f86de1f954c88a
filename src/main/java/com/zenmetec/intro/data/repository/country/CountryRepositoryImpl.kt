/*
 * Serves a fixed, in-memory table of countries, each with an ISO code, a display name and a
 * dialing prefix, through the CountryRepository interface as Kotlin flows. Nothing is read from
 * disk or network: each instance builds the table once, when it is constructed, and never changes
 * it afterwards. One method looks up a single country by exact ISO code and falls back to
 * Singapore when nothing matches. The other hands out the whole table. Both return cold flows, so
 * their work runs again each time a collector subscribes, and each flow emits exactly one value
 * and then completes.
 */
package com.zenmetec.intro.data.repository.country

import com.zenmetec.intro.domain.model.Country
import com.zenmetec.intro.domain.repository.CountryRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The constructor takes no parameters, so the injector can build this class without any other
 * bindings. Each instance it creates fills its own countries list at construction time. The class
 * holds no mutable state: both fields are read-only vals that are never reassigned. Concurrent
 * collectors of the returned flows therefore only read values that nothing here writes to after
 * construction.
 */
class CountryRepositoryImpl @Inject constructor() : CountryRepository {

    /**
     * Order matters only for the list that getCountryList emits. The seven entries at the top
     * (Singapore, Indonesia, Australia, Malaysia, Thailand, New Zealand, United Kingdom) come
     * first and do not appear again further down. The rest follow, mostly sorted by ISO code. No
     * ISO code appears twice, so getCountry's first-match search finds the same entry whatever the
     * order. Dialing prefixes do repeat, for example +1 for Canada, the United States and many
     * Caribbean entries, and +7 for Kazakhstan and Russia. Only isoCode picks out a single entry.
     * All ISO codes are lowercase two-letter strings.
     */
    private val countries = listOf(
        Country(isoCode = "sg", name = "Singapore (SGP)", countryCode = "+65"),
        Country(isoCode = "id", name = "Indonesia (ID)", countryCode = "+62"),
        Country(isoCode = "au", name = "Australia", countryCode = "+61"),
        Country(isoCode = "my", name = "Malaysia (MY)", countryCode = "+60"),
        Country(isoCode = "th", name = "Thailand (TH)", countryCode = "+66"),
        Country(isoCode = "nz", name = "New Zealand (NZ)", countryCode = "+64"),
        Country(isoCode = "gb", name = "United Kingdom (GB)", countryCode = "+44"),

        Country(isoCode = "ad", name = "Andorra", countryCode = "+376"),
        Country(isoCode = "ae", name = "United Arab Emirates (UAE)", countryCode = "+971"),
        Country(isoCode = "af", name = "Afghanistan", countryCode = "+93"),
        Country(isoCode = "ag", name = "Antigua and Barbuda", countryCode = "+1"),
        Country(isoCode = "ai", name = "Anguilla", countryCode = "+1"),
        Country(isoCode = "al", name = "Albania", countryCode = "+355"),
        Country(isoCode = "am", name = "Armenia", countryCode = "+374"),
        Country(isoCode = "ao", name = "Angola", countryCode = "+244"),
        Country(isoCode = "aq", name = "Antarctica", countryCode = "+672"),
        Country(isoCode = "ar", name = "Argentina", countryCode = "+54"),
        Country(isoCode = "as", name = "American Samoa", countryCode = "+1"),
        Country(isoCode = "at", name = "Austria", countryCode = "+43"),
        Country(isoCode = "aw", name = "Aruba", countryCode = "+297"),
        Country(isoCode = "ax", name = "Åland Islands", countryCode = "+358"),
        Country(isoCode = "az", name = "Azerbaijan", countryCode = "+994"),
        Country(isoCode = "ba", name = "Bosnia And Herzegovina", countryCode = "+387"),
        Country(isoCode = "bb", name = "Barbados", countryCode = "+1"),
        Country(isoCode = "bd", name = "Bangladesh", countryCode = "+880"),
        Country(isoCode = "be", name = "Belgium", countryCode = "+32"),
        Country(isoCode = "bf", name = "Burkina Faso", countryCode = "+226"),
        Country(isoCode = "bg", name = "Bulgaria", countryCode = "+359"),
        Country(isoCode = "bh", name = "Bahrain", countryCode = "+973"),
        Country(isoCode = "bi", name = "Burundi", countryCode = "+257"),
        Country(isoCode = "bj", name = "Benin", countryCode = "+229"),
        Country(isoCode = "bl", name = "Saint Barthélemy", countryCode = "+590"),
        Country(isoCode = "bm", name = "Bermuda", countryCode = "+1"),
        Country(isoCode = "bn", name = "Brunei Darussalam", countryCode = "+673"),
        Country(isoCode = "bo", name = "Bolivia, Plurinational State Of", countryCode = "+591"),
        Country(isoCode = "br", name = "Brazil", countryCode = "+55"),
        Country(isoCode = "bs", name = "Bahamas", countryCode = "+1"),
        Country(isoCode = "bt", name = "Bhutan", countryCode = "+975"),
        Country(isoCode = "bw", name = "Botswana", countryCode = "+267"),
        Country(isoCode = "by", name = "Belarus", countryCode = "+375"),
        Country(isoCode = "bz", name = "Belize", countryCode = "+501"),
        Country(isoCode = "ca", name = "Canada", countryCode = "+1"),
        Country(isoCode = "cc", name = "Cocos (keeling) Islands", countryCode = "+61"),
        Country(
            isoCode = "cd",
            name = "Congo, The Democratic Republic Of The",
            countryCode = "+243"
        ),
        Country(isoCode = "cf", name = "Central African Republic", countryCode = "+236"),
        Country(isoCode = "cg", name = "Congo", countryCode = "+242"),
        Country(isoCode = "ch", name = "Switzerland", countryCode = "+41"),
        Country(isoCode = "ci", name = "Côte D'ivoire", countryCode = "+225"),
        Country(isoCode = "ck", name = "Cook Islands", countryCode = "+682"),
        Country(isoCode = "cl", name = "Chile", countryCode = "+56"),
        Country(isoCode = "cm", name = "Cameroon", countryCode = "+237"),
        Country(isoCode = "cn", name = "China", countryCode = "+86"),
        Country(isoCode = "co", name = "Colombia", countryCode = "+57"),
        Country(isoCode = "cr", name = "Costa Rica", countryCode = "+506"),
        Country(isoCode = "cu", name = "Cuba", countryCode = "+53"),
        Country(isoCode = "cv", name = "Cape Verde", countryCode = "+238"),
        Country(isoCode = "cw", name = "Curaçao", countryCode = "+599"),
        Country(isoCode = "cx", name = "Christmas Island", countryCode = "+61"),
        Country(isoCode = "cy", name = "Cyprus", countryCode = "+357"),
        Country(isoCode = "cz", name = "Czech Republic", countryCode = "+420"),
        Country(isoCode = "de", name = "Germany", countryCode = "+49"),
        Country(isoCode = "dj", name = "Djibouti", countryCode = "+253"),
        Country(isoCode = "dk", name = "Denmark", countryCode = "+45"),
        Country(isoCode = "dm", name = "Dominica", countryCode = "+1"),
        Country(isoCode = "do", name = "Dominican Republic", countryCode = "+1"),
        Country(isoCode = "dz", name = "Algeria", countryCode = "+213"),
        Country(isoCode = "ec", name = "Ecuador", countryCode = "+593"),
        Country(isoCode = "ee", name = "Estonia", countryCode = "+372"),
        Country(isoCode = "eg", name = "Egypt", countryCode = "+20"),
        Country(isoCode = "er", name = "Eritrea", countryCode = "+291"),
        Country(isoCode = "es", name = "Spain", countryCode = "+34"),
        Country(isoCode = "et", name = "Ethiopia", countryCode = "+251"),
        Country(isoCode = "fi", name = "Finland", countryCode = "+358"),
        Country(isoCode = "fj", name = "Fiji", countryCode = "+679"),
        Country(isoCode = "fk", name = "Falkland Islands (malvinas)", countryCode = "+500"),
        Country(
            isoCode = "fm",
            name = "Micronesia, Federated States Of",
            countryCode = "+691"
        ),
        Country(isoCode = "fo", name = "Faroe Islands", countryCode = "+298"),
        Country(isoCode = "fr", name = "France", countryCode = "+33"),
        Country(isoCode = "ga", name = "Gabon", countryCode = "+241"),
        Country(isoCode = "gd", name = "Grenada", countryCode = "+1"),
        Country(isoCode = "ge", name = "Georgia", countryCode = "+995"),
        Country(isoCode = "gf", name = "French Guyana", countryCode = "+594"),
        Country(isoCode = "gh", name = "Ghana", countryCode = "+233"),
        Country(isoCode = "gi", name = "Gibraltar", countryCode = "+350"),
        Country(isoCode = "gl", name = "Greenland", countryCode = "+299"),
        Country(isoCode = "gm", name = "Gambia", countryCode = "+220"),
        Country(isoCode = "gn", name = "Guinea", countryCode = "+224"),
        Country(isoCode = "gp", name = "Guadeloupe", countryCode = "+590"),
        Country(isoCode = "gq", name = "Equatorial Guinea", countryCode = "+240"),
        Country(isoCode = "gr", name = "Greece", countryCode = "+30"),
        Country(isoCode = "gt", name = "Guatemala", countryCode = "+502"),
        Country(isoCode = "gu", name = "Guam", countryCode = "+1"),
        Country(isoCode = "gw", name = "Guinea-bissau", countryCode = "+245"),
        Country(isoCode = "gy", name = "Guyana", countryCode = "+592"),
        Country(isoCode = "hk", name = "Hong Kong", countryCode = "+852"),
        Country(isoCode = "hn", name = "Honduras", countryCode = "+504"),
        Country(isoCode = "hr", name = "Croatia", countryCode = "+385"),
        Country(isoCode = "ht", name = "Haiti", countryCode = "+509"),
        Country(isoCode = "hu", name = "Hungary", countryCode = "+36"),
        Country(isoCode = "ie", name = "Ireland", countryCode = "+353"),
        Country(isoCode = "il", name = "Israel", countryCode = "+972"),
        Country(isoCode = "im", name = "Isle Of Man", countryCode = "+44"),
        Country(isoCode = "is", name = "Iceland", countryCode = "+354"),
        Country(isoCode = "in", name = "India", countryCode = "+91"),
        Country(
            isoCode = "io",
            name = "British Indian Ocean Territory",
            countryCode = "+246"
        ),
        Country(isoCode = "iq", name = "Iraq", countryCode = "+964"),
        Country(isoCode = "ir", name = "Iran, Islamic Republic Of", countryCode = "+98"),
        Country(isoCode = "it", name = "Italy", countryCode = "+39"),
        Country(isoCode = "je", name = "Jersey ", countryCode = "+44"),
        Country(isoCode = "jm", name = "Jamaica", countryCode = "+1"),
        Country(isoCode = "jo", name = "Jordan", countryCode = "+962"),
        Country(isoCode = "jp", name = "Japan", countryCode = "+81"),
        Country(isoCode = "ke", name = "Kenya", countryCode = "+254"),
        Country(isoCode = "kg", name = "Kyrgyzstan", countryCode = "+996"),
        Country(isoCode = "kh", name = "Cambodia", countryCode = "+855"),
        Country(isoCode = "ki", name = "Kiribati", countryCode = "+686"),
        Country(isoCode = "km", name = "Comoros", countryCode = "+269"),
        Country(isoCode = "kn", name = "Saint Kitts and Nevis", countryCode = "+1"),
        Country(isoCode = "kp", name = "North Korea", countryCode = "+850"),
        Country(isoCode = "kr", name = "South Korea", countryCode = "+82"),
        Country(isoCode = "kw", name = "Kuwait", countryCode = "+965"),
        Country(isoCode = "ky", name = "Cayman Islands", countryCode = "+1"),
        Country(isoCode = "kz", name = "Kazakhstan", countryCode = "+7"),
        Country(
            isoCode = "la",
            name = "Lao People's Democratic Republic",
            countryCode = "+856"
        ),
        Country(isoCode = "lb", name = "Lebanon", countryCode = "+961"),
        Country(isoCode = "lc", name = "Saint Lucia", countryCode = "+1"),
        Country(isoCode = "li", name = "Liechtenstein", countryCode = "+423"),
        Country(isoCode = "lk", name = "Sri Lanka", countryCode = "+94"),
        Country(isoCode = "lr", name = "Liberia", countryCode = "+231"),
        Country(isoCode = "ls", name = "Lesotho", countryCode = "+266"),
        Country(isoCode = "lt", name = "Lithuania", countryCode = "+370"),
        Country(isoCode = "lu", name = "Luxembourg", countryCode = "+352"),
        Country(isoCode = "lv", name = "Latvia", countryCode = "+371"),
        Country(isoCode = "ly", name = "Libya", countryCode = "+218"),
        Country(isoCode = "ma", name = "Morocco", countryCode = "+212"),
        Country(isoCode = "mc", name = "Monaco", countryCode = "+377"),
        Country(isoCode = "md", name = "Moldova, Republic Of", countryCode = "+373"),
        Country(isoCode = "me", name = "Montenegro", countryCode = "+382"),
        Country(isoCode = "mf", name = "Saint Martin", countryCode = "+590"),
        Country(isoCode = "mg", name = "Madagascar", countryCode = "+261"),
        Country(isoCode = "mh", name = "Marshall Islands", countryCode = "+692"),
        Country(isoCode = "mk", name = "Macedonia (FYROM)", countryCode = "+389"),
        Country(isoCode = "ml", name = "Mali", countryCode = "+223"),
        Country(isoCode = "mm", name = "Myanmar", countryCode = "+95"),
        Country(isoCode = "mn", name = "Mongolia", countryCode = "+976"),
        Country(isoCode = "mo", name = "Macau", countryCode = "+853"),
        Country(
            isoCode = "mp",
            name = "Northern Mariana Islands",
            countryCode = "+1"
        ),
        Country(isoCode = "mq", name = "Martinique", countryCode = "+596"),
        Country(isoCode = "mr", name = "Mauritania", countryCode = "+222"),
        Country(isoCode = "ms", name = "Montserrat", countryCode = "+1"),
        Country(isoCode = "mt", name = "Malta", countryCode = "+356"),
        Country(isoCode = "mu", name = "Mauritius", countryCode = "+230"),
        Country(isoCode = "mv", name = "Maldives", countryCode = "+960"),
        Country(isoCode = "mw", name = "Malawi", countryCode = "+265"),
        Country(isoCode = "mx", name = "Mexico", countryCode = "+52"),
        Country(isoCode = "mz", name = "Mozambique", countryCode = "+258"),
        Country(isoCode = "na", name = "Namibia", countryCode = "+264"),
        Country(isoCode = "nc", name = "New Caledonia", countryCode = "+687"),
        Country(isoCode = "ne", name = "Niger", countryCode = "+227"),
        Country(isoCode = "nf", name = "Norfolk Islands", countryCode = "+672"),
        Country(isoCode = "ng", name = "Nigeria", countryCode = "+234"),
        Country(isoCode = "ni", name = "Nicaragua", countryCode = "+505"),
        Country(isoCode = "nl", name = "Netherlands", countryCode = "+31"),
        Country(isoCode = "no", name = "Norway", countryCode = "+47"),
        Country(isoCode = "np", name = "Nepal", countryCode = "+977"),
        Country(isoCode = "nr", name = "Nauru", countryCode = "+674"),
        Country(isoCode = "nu", name = "Niue", countryCode = "+683"),
        Country(isoCode = "om", name = "Oman", countryCode = "+968"),
        Country(isoCode = "pa", name = "Panama", countryCode = "+507"),
        Country(isoCode = "pe", name = "Peru", countryCode = "+51"),
        Country(isoCode = "pf", name = "French Polynesia", countryCode = "+689"),
        Country(isoCode = "pg", name = "Papua New Guinea", countryCode = "+675"),
        Country(isoCode = "ph", name = "Philippines", countryCode = "+63"),
        Country(isoCode = "pk", name = "Pakistan", countryCode = "+92"),
        Country(isoCode = "pl", name = "Poland", countryCode = "+48"),
        Country(
            isoCode = "pm",
            name = "Saint Pierre And Miquelon",
            countryCode = "+508"
        ),
        Country(isoCode = "pn", name = "Pitcairn Islands", countryCode = "+870"),
        Country(isoCode = "pr", name = "Puerto Rico", countryCode = "+1"),
        Country(isoCode = "ps", name = "Palestine", countryCode = "+970"),
        Country(isoCode = "pt", name = "Portugal", countryCode = "+351"),
        Country(isoCode = "pw", name = "Palau", countryCode = "+680"),
        Country(isoCode = "py", name = "Paraguay", countryCode = "+595"),
        Country(isoCode = "qa", name = "Qatar", countryCode = "+974"),
        Country(isoCode = "re", name = "Réunion", countryCode = "+262"),
        Country(isoCode = "ro", name = "Romania", countryCode = "+40"),
        Country(isoCode = "rs", name = "Serbia", countryCode = "+381"),
        Country(isoCode = "ru", name = "Russian Federation", countryCode = "+7"),
        Country(isoCode = "rw", name = "Rwanda", countryCode = "+250"),
        Country(isoCode = "sa", name = "Saudi Arabia", countryCode = "+966"),
        Country(isoCode = "sb", name = "Solomon Islands", countryCode = "+677"),
        Country(isoCode = "sc", name = "Seychelles", countryCode = "+248"),
        Country(isoCode = "sd", name = "Sudan", countryCode = "+249"),
        Country(isoCode = "se", name = "Sweden", countryCode = "+46"),
        Country(
            isoCode = "sh",
            name = "Saint Helena, Ascension And Tristan Da Cunha",
            countryCode = "+290"
        ),
        Country(isoCode = "si", name = "Slovenia", countryCode = "+386"),
        Country(isoCode = "sk", name = "Slovakia", countryCode = "+421"),
        Country(isoCode = "sl", name = "Sierra Leone", countryCode = "+232"),
        Country(isoCode = "sm", name = "San Marino", countryCode = "+378"),
        Country(isoCode = "sn", name = "Senegal", countryCode = "+221"),
        Country(isoCode = "so", name = "Somalia", countryCode = "+252"),
        Country(isoCode = "sr", name = "Suriname", countryCode = "+597"),
        Country(isoCode = "ss", name = "South Sudan", countryCode = "+211"),
        Country(isoCode = "st", name = "Sao Tome And Principe", countryCode = "+239"),
        Country(isoCode = "sv", name = "El Salvador", countryCode = "+503"),
        Country(isoCode = "sx", name = "Sint Maarten", countryCode = "+1"),
        Country(isoCode = "sy", name = "Syrian Arab Republic", countryCode = "+963"),
        Country(isoCode = "sz", name = "Swaziland", countryCode = "+268"),
        Country(isoCode = "tc", name = "Turks and Caicos Islands", countryCode = "+1"),
        Country(isoCode = "td", name = "Chad", countryCode = "+235"),
        Country(isoCode = "tg", name = "Togo", countryCode = "+228"),
        Country(isoCode = "tj", name = "Tajikistan", countryCode = "+992"),
        Country(isoCode = "tk", name = "Tokelau", countryCode = "+690"),
        Country(isoCode = "tl", name = "Timor-leste", countryCode = "+670"),
        Country(isoCode = "tm", name = "Turkmenistan", countryCode = "+993"),
        Country(isoCode = "tn", name = "Tunisia", countryCode = "+216"),
        Country(isoCode = "to", name = "Tonga", countryCode = "+676"),
        Country(isoCode = "tr", name = "Turkey", countryCode = "+90"),
        Country(isoCode = "tt", name = "Trinidad &amp; Tobago", countryCode = "+1"),
        Country(isoCode = "tv", name = "Tuvalu", countryCode = "+688"),
        Country(isoCode = "tw", name = "Taiwan", countryCode = "+886"),
        Country(
            isoCode = "tz",
            name = "Tanzania, United Republic Of",
            countryCode = "+255"
        ),
        Country(isoCode = "ua", name = "Ukraine", countryCode = "+380"),
        Country(isoCode = "ug", name = "Uganda", countryCode = "+256"),
        Country(isoCode = "us", name = "United States", countryCode = "+1"),
        Country(isoCode = "uy", name = "Uruguay", countryCode = "+598"),
        Country(isoCode = "uz", name = "Uzbekistan", countryCode = "+998"),
        Country(
            isoCode = "va",
            name = "Holy See (vatican City State)",
            countryCode = "+379"
        ),
        Country(isoCode = "vc", name = "Saint Vincent &amp; The Grenadines", countryCode = "+1"),
        Country(
            isoCode = "ve",
            name = "Venezuela, Bolivarian Republic Of",
            countryCode = "+58"
        ),
        Country(isoCode = "vg", name = "British Virgin Islands", countryCode = "+1"),
        Country(isoCode = "vi", name = "US Virgin Islands", countryCode = "+1"),
        Country(isoCode = "vn", name = "Vietnam", countryCode = "+84"),
        Country(isoCode = "vu", name = "Vanuatu", countryCode = "+678"),
        Country(isoCode = "wf", name = "Wallis And Futuna", countryCode = "+681"),
        Country(isoCode = "ws", name = "Samoa", countryCode = "+685"),
        Country(isoCode = "xk", name = "Kosovo", countryCode = "+383"),
        Country(isoCode = "ye", name = "Yemen", countryCode = "+967"),
        Country(isoCode = "yt", name = "Mayotte", countryCode = "+262"),
        Country(isoCode = "za", name = "South Africa", countryCode = "+27"),
        Country(isoCode = "zm", name = "Zambia", countryCode = "+260"),
        Country(isoCode = "zw", name = "Zimbabwe", countryCode = "+263")
    )

    // Returned when no country matches the requested ISO code
    private val _defaultCountry = Country(isoCode = "sg", name = "Singapore (SGP)", countryCode = "+65")

    /**
     * Lookup uses exact, case-sensitive string equality, with no trimming or lowercasing of the
     * argument. Because every stored code is lowercase, getCountry("au") emits Australia, while
     * getCountry("AU"), getCountry(" au") and getCountry("") match nothing and emit the Singapore
     * fallback instead. A caller cannot tell from the result alone whether its code was found,
     * since Singapore comes back both for "sg" and for any unknown code. The search runs inside
     * the flow builder, so nothing happens until the flow is collected, and it runs again on every
     * collection.
     */
    override fun getCountry(isoCode: String): Flow<Country> = flow {
        // find walks the list from the start and stops at the first match. A lookup for "sg" hits
        // the very first entry, while "zw" or an unknown code scans the whole table. Each
        // collection therefore costs at most one linear pass over the table. The elvis operator
        // supplies _defaultCountry only when find returns null, so the emitted value is never
        // null. When the fallback is used, the emitted object is that separate instance rather
        // than the list's own Singapore entry, although both are built with the same three field
        // values.
        val country = countries.find { it.isoCode == isoCode } ?: _defaultCountry
        // Exactly one emission is made and the builder then returns, so the flow completes right
        // after it. Collectors using first() or collect both receive this single value, and
        // nothing further arrives later even if the table were changed.
        emit(country)
    }

    /**
     * Hands back the whole table in declaration order, with the seven leading entries at the top.
     * A picker built directly on this result therefore shows those seven first, followed by the
     * rest mostly sorted by ISO code. No filtering, searching or re-sorting happens here, so any
     * of that is left to whoever collects the flow. The list is emitted once per collection, and
     * the flow then completes.
     */
    override fun getCountryList(): Flow<List<Country>> = flow {
        // The emitted value is the countries field itself, not a copy, so every collector and
        // every collection receives the same List object. Its declared type is the read-only List,
        // so callers cannot add or remove entries through that reference without a cast.
        emit(countries)
    }
}
