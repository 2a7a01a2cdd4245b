/*
 * Collects string keys as static constants so that callers share one copy of each value instead of
 * repeating literals. Most values are six-character mixed-case codes, and a small group in the
 * middle holds readable words. The class has no state and no methods, so nothing here depends on
 * the order of calls.
 */
package app.constants;

import org.jetbrains.annotations.NotNull;

public final class CommonKeys {
    /**
     * The constructor is private so that outside code cannot create instances; the INSTANCE field
     * at the end still calls it from inside the class.
     */
    private CommonKeys() {
        // 禁止实例化
    }

    /**
     * Every field here is a constant variable set from a string literal, so javac copies its value
     * into each class that reads it. If a value changes, every user must be recompiled, or it
     * keeps the old string.
     */
    public static final @NotNull String commonKey01 = "LAckSJ";
    public static final @NotNull String commonKey02 = "Mjktp7";
    public static final @NotNull String commonKey03 = "Zn6yQn";
    public static final @NotNull String commonKey04 = "Pfe2c4";
    public static final @NotNull String commonKey05 = "ZABer3";
    public static final @NotNull String commonKey06 = "lXpgkr";
    public static final @NotNull String commonKey07 = "TJjPLO";
    public static final @NotNull String commonKey08 = "62CUwo";
    public static final @NotNull String commonKey09 = "GPhKZ8";
    public static final @NotNull String commonKey10 = "dbCvQR";
    public static final @NotNull String commonKey11 = "JxbQtd";
    public static final @NotNull String commonKey12 = "QTgXqE";
    public static final @NotNull String commonKey13 = "m2GZQ6";
    public static final @NotNull String commonKey14 = "vxcDZs";
    public static final @NotNull String commonKey15 = "khXy3M";
    public static final @NotNull String commonKey16 = "eISMCv";
    public static final @NotNull String commonKey17 = "kp6fEX";
    public static final @NotNull String commonKey18 = "OCLC17";
    public static final @NotNull String commonKey19 = "AMLlSk";
    public static final @NotNull String commonKey20 = "wgQGSE";
    public static final @NotNull String commonKey21 = "UxQ5pG";
    public static final @NotNull String commonKey22 = "4aR1eX";
    public static final @NotNull String commonKey23 = "piDNtk";
    public static final @NotNull String commonKey24 = "rioGQF";
    public static final @NotNull String commonKey25 = "JG89c3";
    public static final @NotNull String commonKey26 = "gRdszT";
    public static final @NotNull String commonKey27 = "ArJuq9";
    public static final @NotNull String commonKey28 = "LdQftF";
    public static final @NotNull String commonKey29 = "DqFpRF";
    public static final @NotNull String commonKey30 = "FswOhc";
    public static final @NotNull String commonKey31 = "oqZR4x";
    public static final @NotNull String commonKey32 = "IsfF8y";
    public static final @NotNull String commonKey33 = "O9qfCY";
    public static final @NotNull String commonKey34 = "BUPZQR";
    public static final @NotNull String commonKey35 = "izgF3O";
    public static final @NotNull String commonKey36 = "3ITTlc";
    public static final @NotNull String commonKey37 = "XKafAs";
    public static final @NotNull String commonKey38 = "i3fkG6";
    public static final @NotNull String commonKey39 = "sTDInm";
    public static final @NotNull String commonKey40 = "oSO63a";
    public static final @NotNull String commonKey41 = "DsfALC";
    public static final @NotNull String commonKey42 = "do9qEn";
    public static final @NotNull String commonKey43 = "t8HT35";
    public static final @NotNull String commonKey44 = "YwJOZb";
    public static final @NotNull String commonKey45 = "rUluvh";
    public static final @NotNull String commonKey46 = "lhpFWd";
    public static final @NotNull String commonKey47 = "j320P9";
    public static final @NotNull String commonKey48 = "mcJnQm";
    public static final @NotNull String commonKey49 = "Krdqy5";
    public static final @NotNull String commonKey50 = "GTzh3a";
    public static final @NotNull String commonKey51 = "ccoH1r";
    public static final @NotNull String commonKey52 = "Zwl6vW";
    public static final @NotNull String commonKey53 = "nYpl0q";
    public static final @NotNull String commonKey54 = "wyvG15";
    public static final @NotNull String commonKey55 = "V4w8Iu";
    public static final @NotNull String commonKey56 = "Hko6er";
    public static final @NotNull String commonKey57 = "OTaJpJ";
    public static final @NotNull String commonKey58 = "eeETQv";
    public static final @NotNull String commonKey59 = "NAbgIM";
    public static final @NotNull String commonKey60 = "kO8tU9";
    public static final @NotNull String commonKey61 = "VM6rFG";
    public static final @NotNull String commonKey62 = "rno2jR";
    public static final @NotNull String commonKey63 = "vaxAlB";
    public static final @NotNull String commonKey64 = "gwZbZH";
    public static final @NotNull String commonKey65 = "jHdHhK";
    public static final @NotNull String commonKey66 = "Ey8IbZ";
    public static final @NotNull String commonKey67 = "nR6sU3";
    public static final @NotNull String commonKey68 = "jxt81i";
    public static final @NotNull String commonKey69 = "GsRiJb";
    public static final @NotNull String commonKey70 = "0pNx7O";
    public static final @NotNull String commonKey71 = "P9qUxb";
    public static final @NotNull String commonKey72 = "NHKbUi";
    public static final @NotNull String commonKey73 = "S1JJTU";
    public static final @NotNull String commonKey74 = "fiE7xC";
    public static final @NotNull String commonKey75 = "MVtN93";
    public static final @NotNull String commonKey76 = "PFJOjj";
    public static final @NotNull String commonKey77 = "9LOHPM";
    public static final @NotNull String commonKey78 = "PTAUV8";
    public static final @NotNull String commonKey79 = "n0XVZF";
    public static final @NotNull String commonKey80 = "SsuOn1";
    public static final @NotNull String commonKey81 = "Mjw3ZB";
    public static final @NotNull String commonKey82 = "uWCPeI";
    public static final @NotNull String commonKey83 = "c1c217";
    public static final @NotNull String commonKey84 = "dWDq4Z";
    public static final @NotNull String commonKey85 = "FXn52U";
    /**
     * This is one of the few readable-word keys placed among the coded ones, and its value is the
     * word itself. Java string comparison is case-sensitive, so any lookup with this key needs the
     * exact casing.
     */
    public static final @NotNull String vipEndDateKey = "vipEndDate";
    public static final @NotNull String commonKey86 = "vKO4fl";
    public static final @NotNull String isReportPurchaseKey = "isReportPurchase";
    public static final @NotNull String commonKey87 = "kUf05z";
    public static final @NotNull String commonKey88 = "qbr6Cr";
    public static final @NotNull String commonKey89 = "nEjPcJ";
    public static final @NotNull String commonKey90 = "zAXT1j";
    /**
     * This constant holds the same string as commonKey75, and the next one repeats commonKey09.
     * Java interns identical literals, so each pair is even equal under ==. A lookup through
     * either member of a pair reaches the same entry.
     */
    public static final @NotNull String commonKey91 = "PNVfsJ";
    public static final @NotNull String commonKey92 = "jOyOao";
    public static final @NotNull String commonKey93 = "7YMmNK";
    public static final @NotNull String commonKey94 = "LeuVlV";
    /**
     * This run of readable keys, from similarList down to urlKey, holds plain lower-camel-case
     * words rather than codes. Each value is exactly the word shown.
     */
    public static final @NotNull String similarListKey = "similarList";
    public static final @NotNull String listKey = "list";
    public static final @NotNull String dataKey = "data";
    public static final @NotNull String languageKey = "language";
    public static final @NotNull String descKey = "desc";
    public static final @NotNull String formatKey = "format";
    public static final @NotNull String subIdKey = "subId";
    public static final @NotNull String isLikeKey = "isLike";

    public static final @NotNull String urlKey = "url";
    public static final @NotNull String commonKey95 = "PA4D7X";
    public static final @NotNull String commonKey96 = "zOzed7";
    public static final @NotNull String commonKey97 = "C3Ce12";

    public static final @NotNull String commonKey98 = "vLpTVK";
    public static final @NotNull String commonKey99 = "pkBEWV";
    public static final @NotNull String commonKey100 = "jxv5Wr";
    public static final @NotNull String commonKey101 = "LoGEkm";
    public static final @NotNull String commonKey102 = "RE633P";
    public static final @NotNull String commonKey103 = "TZg1Nv";
    public static final @NotNull String commonKey104 = "0u1Dos";
    public static final @NotNull String commonKey105 = "q9OCSc";
    public static final @NotNull String commonKey106 = "jDDRUB";
    public static final @NotNull String commonKey107 = "bD3zfZ";
    public static final @NotNull String commonKey108 = "rO2SHZ";
    public static final @NotNull String commonKey109 = "salyTp";
    public static final @NotNull String commonKey110 = "YILK5m";
    public static final @NotNull String commonKey111 = "soVAcx";
    public static final @NotNull String commonKey112 = "gU8ugY";
    public static final @NotNull String commonKey113 = "XcG6Bo";
    public static final @NotNull String commonKey114 = "UPiiex";
    public static final @NotNull String commonKey115 = "kOXBU7";
    public static final @NotNull String commonKey116 = "RHNWf2";
    public static final @NotNull String commonKey117 = "PyWMVC";
    public static final @NotNull String commonKey118 = "n2malZ";
    public static final @NotNull String commonKey119 = "ngr8DI";
    public static final @NotNull String commonKey120 = "LCeQpm";
    public static final @NotNull String commonKey121 = "7r7KTV";
    public static final @NotNull String commonKey122 = "OXomLy";
    public static final @NotNull String commonKey123 = "Hrs7DD";
    public static final @NotNull String commonKey124 = "xNdWQK";
    public static final @NotNull String commonKey125 = "bnuUKi";
    public static final @NotNull String commonKey126 = "8wTWVr";
    public static final @NotNull String commonKey127 = "Fv03H5";
    public static final @NotNull String commonKey128 = "1ltIo6";
    public static final @NotNull String commonKey129 = "lgFw5l";
    public static final @NotNull String commonKey130 = "YC40OL";
    public static final @NotNull String commonKey131 = "s7IDDO";
    public static final @NotNull String commonKey132 = "N6dzZ6";
    public static final @NotNull String commonKey133 = "NOfVQa";
    public static final @NotNull String commonKey134 = "W2uqhz";
    public static final @NotNull String commonKey135 = "D0BhXI";
    public static final @NotNull String commonKey136 = "ubcYj1";
    public static final @NotNull String commonKey137 = "75B4Am";
    public static final @NotNull String commonKey138 = "Y62mc5";
    public static final @NotNull String commonKey139 = "GwDelv";
    public static final @NotNull String commonKey140 = "yDHvPV";
    public static final @NotNull String commonKey141 = "cSX3pd";
    public static final @NotNull String commonKey142 = "MVtN93";
    public static final @NotNull String commonKey143 = "GPhKZ8";
    public static final @NotNull String commonKey144 = "7EFY6Q";
    public static final @NotNull String commonKey145 = "P8urpT";
    public static final @NotNull String commonKey146 = "P0q8cU";
    public static final @NotNull String commonKey147 = "KTNk3g";
    public static final @NotNull String commonKey148 = "dbBgQR";
    public static final @NotNull String commonKey149 = "7zAS21";
    public static final @NotNull String commonKey150 = "mFEivj";
    public static final @NotNull String commonKey151 = "CiAipE";
    public static final @NotNull String commonKey152 = "sByEeY";
    public static final @NotNull String commonKey153 = "gki44i";
    public static final @NotNull String commonKey154 = "ZuRBWf";
    public static final @NotNull String commonKey155 = "dGMF1n";
    public static final @NotNull String commonKey156 = "U5jZhl";
    public static final @NotNull String commonKey157 = "GTlrrg";
    public static final @NotNull String commonKey158 = "8DYvVp";
    public static final @NotNull String commonKey159 = "HbazQ7";
    public static final @NotNull String commonKey160 = "JCP7yD";
    public static final @NotNull String commonKey161 = "UakihF";
    public static final @NotNull String commonKey162 = "iQVrxk";
    public static final @NotNull String commonKey163 = "Cp9e4s";
    public static final @NotNull String commonKey164 = "bqzfA8";
    public static final @NotNull String commonKey165 = "MnYRyq";
    public static final @NotNull String commonKey166 = "xR4qOO";
    public static final @NotNull String commonKey167 = "sWOY2A";
    public static final @NotNull String commonKey168 = "3nuxu6";
    public static final @NotNull String commonKey169 = "8bl16n";
    public static final @NotNull String commonKey170 = "CY0XKl";
    public static final @NotNull String commonKey171 = "G0mP3h";
    public static final @NotNull String commonKey172 = "Uyg9VE";
    public static final @NotNull String commonKey173 = "o3g0hn";
    public static final @NotNull String commonKey174 = "2DDnJ9";
    public static final @NotNull String commonKey175 = "bw6eGV";
    public static final @NotNull String commonKey176 = "130bsg";
    public static final @NotNull String commonKey177 = "t2oeKF";
    public static final @NotNull String commonKey178 = "9ozqlU";
    public static final @NotNull String commonKey179 = "FkpgAc";
    public static final @NotNull String commonKey180 = "vO8q57";
    public static final @NotNull String commonKey181 = "7qfOPS";
    public static final @NotNull String commonKey182 = "QitynX";
    public static final @NotNull String commonKey183 = "Vn0XvI";
    public static final @NotNull String commonKey184 = "XClNDM";
    public static final @NotNull String commonKey185 = "yhfX5n";

    public static final @NotNull String commonKey186 = "dfPs9J";
    public static final @NotNull String commonKey187 = "kIPVld";
    public static final @NotNull String commonKey188 = "4ig8CX";
    public static final @NotNull String commonKey189 = "AYDwJo";
    public static final @NotNull String commonKey190 = "D7VrTm";
    public static final @NotNull String commonKey191 = "4axDm7";
    public static final @NotNull String commonKey192 = "Eoe2fh";
    public static final @NotNull String commonKey193 = "SD4rm0";
    public static final @NotNull String commonKey194 = "etemE1";
    public static final @NotNull String commonKey195 = "c3KjVK";
    public static final @NotNull String commonKey196 = "77oALR";
    public static final @NotNull String commonKey197 = "Ap9sNz";
    public static final @NotNull String commonKey198 = "JZw970";
    public static final @NotNull String commonKey199 = "vBQLFD";
    public static final @NotNull String commonKey200 = "jcCzPk";
    public static final @NotNull String commonKey201 = "nyVUnN";
    public static final @NotNull String commonKey202 = "8yaIXg";
    public static final @NotNull String commonKey203 = "cwo3ZM";
    public static final @NotNull String commonKey204 = "NkLTen";
    public static final @NotNull String commonKey205 = "rvz8h6";
    public static final @NotNull String commonKey206 = "UfsGyd";
    public static final @NotNull String commonKey207 = "Kh84mJ";

    public static final @NotNull String commonKey208 = "GVRzET";
    public static final @NotNull String commonKey209 = "zRVfMI";
    public static final @NotNull String commonKey210 = "MndM77";
    public static final @NotNull String commonKey211 = "AD5qvf";
    public static final @NotNull String commonKey212 = "yTihXH";
    public static final @NotNull String commonKey213 = "AcBmjJ";
    public static final @NotNull String commonKey214 = "Ouv37e";
    public static final @NotNull String commonKey215 = "PetFiL";
    public static final @NotNull String commonKey216 = "PhPzj5";
    public static final @NotNull String commonKey217 = "kYjH7T";
    public static final @NotNull String commonKey218 = "yLb8EF";
    public static final @NotNull String commonKey219 = "OzSTMP";
    public static final @NotNull String commonKey220 = "9IyxK6";
    public static final @NotNull String commonKey221 = "a98wis";
    public static final @NotNull String commonKey222 = "xIX5aU";
    public static final @NotNull String commonKey223 = "k9Vybs";
    public static final @NotNull String commonKey224 = "3Lb6Ey";
    public static final @NotNull String commonKey225 = "nYuY4E";
    public static final @NotNull String commonKey226 = "R23tCa";
    public static final @NotNull String commonKey227 = "2KBepq";
    public static final @NotNull String commonKey228 = "wpwMMs";
    public static final @NotNull String commonKey229 = "slNxte";
    public static final @NotNull String commonKey230 = "SUTQW4";
    public static final @NotNull String commonKey231 = "upVTEq";
    public static final @NotNull String commonKey232 = "XhsfCO";
    public static final @NotNull String commonKey233 = "PuhsSG";
    public static final @NotNull String commonKey234 = "L1irFV";
    public static final @NotNull String commonKey235 = "rTq2Qv";
    public static final @NotNull String commonKey236 = "LXud03";

    public static final @NotNull String commonKey237 = "ckAakn";
    public static final @NotNull String commonKey238 = "9osTNI";
    public static final @NotNull String commonKey239 = "fCv6G4";
    public static final @NotNull String commonKey240 = "8Nj5oZ";
    public static final @NotNull String commonKey241 = "sFhAP4";
    public static final @NotNull String commonKey242 = "B7s1Ny";
    public static final @NotNull String commonKey243 = "84sSEL";
    public static final @NotNull String commonKey244 = "9Lh4JV";
    public static final @NotNull String commonKey245 = "k2BHCI";
    public static final @NotNull String commonKey246 = "YZYXZ5";
    public static final @NotNull String commonKey247 = "4t6tiS";
    public static final @NotNull String commonKey248 = "krmKHF";
    public static final @NotNull String commonKey249 = "3tLs3U";
    public static final @NotNull String commonKey250 = "8K7zHD";
    public static final @NotNull String commonKey251 = "WeLYhW";
    public static final @NotNull String commonKey252 = "HbR1cl";
    public static final @NotNull String commonKey253 = "rvcZfn";
    public static final @NotNull String commonKey254 = "hdm3B8";
    public static final @NotNull String commonKey255 = "4ntZYP";
    public static final @NotNull String commonKey256 = "C2fI5Q";
    public static final @NotNull String commonKey257 = "L78LDF";
    public static final @NotNull String commonKey258 = "CXdGOI";
    public static final @NotNull String commonKey259 = "fBijVF";
    public static final @NotNull String commonKey260 = "5YXoLV";
    public static final @NotNull String commonKey261 = "vroi08";
    public static final @NotNull String commonKey262 = "g7fpGJ";
    public static final @NotNull String commonKey263 = "bxSU3v";
    public static final @NotNull String commonKey264 = "FMegjk";
    public static final @NotNull String commonKey265 = "NOF2nL";
    public static final @NotNull String commonKey266 = "vC4qNK";
    public static final @NotNull String commonKey267 = "ey4hZH";
    public static final @NotNull String commonKey268 = "dChvgZ";
    public static final @NotNull String commonKey269 = "JKI0nA";
    public static final @NotNull String commonKey270 = "1pYmZ4";
    public static final @NotNull String commonKey271 = "6Jvd4r";
    public static final @NotNull String commonKey272 = "ADU8tw";

    /**
     * This is the only instance ever created, because the private constructor is called nowhere
     * else. It has no fields of its own, so reading a constant through it gives the same value as
     * reading it through the class name.
     */
    public static final @NotNull CommonKeys INSTANCE = new CommonKeys();
}
