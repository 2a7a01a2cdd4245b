package app.channel;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/** A page of the My List feed: the followed dramas, and others to offer when there are none. */
public class FeedPage {
    @SerializedName("books")
    private List<BookItem> books;
    @SerializedName("otherBooks")
    private List<BookItem> otherBooks;

    public List<BookItem> getBooks() {
        return books;
    }

    public List<BookItem> getOtherBooks() {
        return otherBooks;
    }
}
