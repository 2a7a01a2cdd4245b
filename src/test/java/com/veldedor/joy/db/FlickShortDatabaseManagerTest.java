/*
 * Stores and reads rows through three DAOs of FlickShortDatabaseManager on the Robolectric
 * application. Watch records are kept one per book and paged by a column in descending order.
 * Purchase records are looked up and deleted by purchase token, and product prices are cached one
 * per goods id. init runs before every test, and the exact counts assume that each test starts
 * with no stored rows.
 */
package com.veldedor.joy.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.veldedor.joy.db.dao.DramaRecordDao;
import com.veldedor.joy.db.dao.PayPurchaseDetailDao;
import com.veldedor.joy.db.dao.ProductDetailDao;
import com.veldedor.joy.db.entity.DramaRecordBean;
import com.veldedor.joy.db.entity.PayPurchaseInfo;
import com.veldedor.joy.db.entity.ProductPriceInfo;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FlickShortDatabaseManagerTest {

    @Before
    public void setUp() {
        FlickShortDatabaseManager.init(RuntimeEnvironment.getApplication());
    }

    /**
     * Only book and chapter vary; the update-time string and every other field are the same in
     * each record.
     */
    private static DramaRecordBean record(int bookId, int chapterId) {
        return new DramaRecordBean(bookId, "Book" + bookId, chapterId, null, "Ep", null, "2024-01-01", 40);
    }

    @Test
    public void watchRecordIsReplacedPagedAndDeleted() {
        DramaRecordDao dao = FlickShortDatabaseManager.getInstance().getDramaRecordDao();
        dao.addItem(record(1, 10));
        // A second record for book 1 replaces the first, so the lookup returns chapter 11 and the
        // list holds 3 rows, not 4.
        dao.addItem(record(1, 11));
        dao.addItem(record(3, 30));
        dao.addItem(record(2, 20));
        assertEquals(record(1, 11), dao.getItemByBookId(1));
        assertEquals(3, dao.getDramaRecordList().size());
        List<DramaRecordBean> page = dao.getQueryByDesc("updateTime", 1, 2);
        assertEquals(2, page.size());
        assertEquals(2, page.get(0).getBookId());
        assertEquals(3, page.get(1).getBookId());
        dao.deleteItemByBookId(1);
        assertNull(dao.getItemByBookId(1));
    }

    @Test
    public void watchRecordsPageByTheGivenColumnDescending() {
        DramaRecordDao dao = FlickShortDatabaseManager.getInstance().getDramaRecordDao();
        dao.addItem(new DramaRecordBean(1, "Book1", 10, null, "Ep", null, "2024-01-02", 40));
        dao.addItem(new DramaRecordBean(2, "Book2", 20, null, "Ep", null, "2024-01-03", 40));
        dao.addItem(new DramaRecordBean(3, "Book3", 30, null, "Ep", null, "2024-01-01", 40));
        // The times order the books 2, then 1, then 3, so the first two rows descending are books
        // 2 and 1, and book 3, the oldest, falls outside the page.
        List<DramaRecordBean> page = dao.getQueryByDesc("updateTime", 0, 2);
        assertEquals(2, page.size());
        assertEquals(2, page.get(0).getBookId());
        assertEquals(1, page.get(1).getBookId());
    }

    @Test
    public void purchaseTokenIsKeptThenDeleted() {
        PayPurchaseDetailDao dao = FlickShortDatabaseManager.getInstance().getPayPurchaseTokenDao();
        // The id given is 0, yet the stored row comes back with a positive id, so the store
        // assigns it on insert; the null chapter id is kept as null.
        dao.addItem(new PayPurchaseInfo(0, "u1", "store.coins", "g7", 2, 5, null, "pkg", "tok", false, "9"));
        List<PayPurchaseInfo> saved = dao.getItemByPurchaseToken("tok");
        assertEquals(1, saved.size());
        assertTrue(saved.get(0).getId() > 0);
        assertEquals("g7", saved.get(0).getGoodsId());
        assertNull(saved.get(0).getChapterId());
        dao.deleteByPurchaseToken("tok");
        // The deleted row was the only one, so the whole table is empty afterwards.
        assertTrue(dao.getAllPurchaseInfo().isEmpty());
    }

    @Test
    public void priceIsCachedAndReplaced() {
        ProductDetailDao dao = FlickShortDatabaseManager.getInstance().getGoodDetailDao();
        dao.insertProductPriceDetail(new ProductPriceInfo("g1", "USD", "4990000"));
        // The same goods id comes in again, and the EUR row replaces the USD one; an unknown goods
        // id reads back as null.
        dao.insertProductPriceDetail(new ProductPriceInfo("g1", "EUR", "3990000"));
        assertEquals(new ProductPriceInfo("g1", "EUR", "3990000"), dao.getProductPriceInfo("g1"));
        assertNull(dao.getProductPriceInfo("g2"));
    }
}
