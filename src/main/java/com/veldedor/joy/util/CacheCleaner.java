/*
 * Removes or measures app storage: the clear methods delete direct children of the cache, files,
 * databases, shared preferences and external cache directories, while deleteFileOrDirectory and
 * deleteDirectoryTree recurse through whole trees. getFolderSize sums sizes recursively and
 * formatSize renders them; clearAll runs every clear method, then the extra paths.
 */
package com.veldedor.joy.util;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.math.BigDecimal;

public class CacheCleaner {

    /**
     * 清除 shared_prefs 目录下的文件
     * @param context
     */
    public static void clearSharedPrefs(Context context) {
        String filePath = context.getFilesDir().getParent() + "/shared_prefs";
        File file = new File(filePath);
        clearDirectoryContents(file);
    }

    public static void clearCache(Context context) {
        clearDirectoryContents(context.getCacheDir());
    }

    /**
     * 清除本地文件缓存
     * @param context
     */
    public static void clearFiles(Context context) {
        clearDirectoryContents(context.getFilesDir());
    }

    /**
     * 清除外部缓存
     * @param context
     */
    public static void clearExternalCache(Context context){
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            clearDirectoryContents(context.getExternalCacheDir());
        }
    }

    public static void clearDatabases(Context context) {
        String filePath = context.getFilesDir().getParent() + "/databases";
        File file = new File(filePath);
        clearDirectoryContents(file);
    }

    public static String getTotalCacheSize(Context context) throws Exception {
        long cacheSize = getFolderSize(context.getCacheDir());
        // External cache counts only when storage is mounted; a null external cache directory adds
        // 0 because getFolderSize catches the resulting exception.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }
        return formatSize(cacheSize);
    }

    /**
     * 格式化单位
     */
    public static String formatSize(double size) {

        // Uses 1024 steps: 5,242,880 bytes gives 5.0M, 1,610,612,736 bytes gives 1.5G, and 524,288
        // bytes gives 0.5M since anything below 1 G stays in megabytes.
        double megaByte = size / 1024 / 1024;
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            // Rounds half up to one decimal from the double's decimal string, so 2.25 megabytes
            // prints as 2.3M.
            return new BigDecimal(Double.toString(megaByte)).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString() + "M";
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            return new BigDecimal(Double.toString(gigaByte)).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString() + "G";
        }
        return new BigDecimal(teraBytes).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString() + "T";
    }

    public static void deleteDatabaseByName(Context context, String name) {
        context.deleteDatabase(name);
    }

    public static long getFolderSize(File file) throws Exception {
        long size = 0;
        try {
            // listFiles returns null for a plain file or an unreadable directory, which then
            // contributes 0.
            File[] fileList = file.listFiles();
            if (fileList != null) {
                for (int i = 0; i < fileList.length; i++) {
                    if (fileList[i].isDirectory()) {
                        size = size + getFolderSize(fileList[i]);

                    } else {
                        size = size + fileList[i].length();

                    }
                }
            }
        } catch (Exception e) {
            // Any exception is printed and the size counted so far is returned, giving a partial
            // total.
            e.printStackTrace();

        }
        return size;
    }

    public static String getFormattedFolderSize(File file) throws Exception {
        return formatSize(getFolderSize(file));
    }

    /**
     * 根据文件路径清除文件夹
     * @param path
     */
    public static void deleteFile(String path) {
        File file = new File(path);
        clearDirectoryContents(file);
    }

    /**
     * 根据路径删除指定的目录或文件，无论存在与否
     *@param filePath  要删除的目录或文件
     *@param deleteThisPath  是否删除filePath
     */
    public static void deleteFileOrDirectory(String filePath, boolean deleteThisPath) {

        if (!TextUtils.isEmpty(filePath)) {

            try {
                File file = new File(filePath);
                if (file.isDirectory()) {// 处理目录
                    File files[] = file.listFiles();

                    // An unlistable directory ends the call before the directory itself is
                    // considered.
                    if(files == null) {
                        return;
                    }

                    // Children go first, so the parent is already emptied when it is considered
                    // for deletion.
                    for (File child : files) {
                        deleteFileOrDirectory(child.getAbsolutePath(), true);
                    }
                }
                if (deleteThisPath) {

                    if (!file.isDirectory()) {// 如果是文件，删除

                        file.delete();
                    } else {// 目录

                        File files[] = file.listFiles();
                        // The directory is removed only when nothing remains in it after the
                        // recursion.
                        if (files != null && files.length == 0) {// 空目录，删除

                            file.delete();
                        }
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();

            }

        }

    }

    /**
     * 清除指定目录下所有文件
     * @param dir
     */
    private static void clearDirectoryContents(File dir) {
        // Deletes only direct children, without recursion; File.delete removes a subdirectory only
        // when it is already empty.
        if (dir != null && dir.exists() && dir.isDirectory()) {
            File[] files = dir.listFiles();
            if (files != null) {
                for (File file : files) {
                    file.delete();
                }
            }
        }
    }

    /**
     * 清除所有文件
     * @param context
     * @param filepath
     */
    public static void clearAll(Context context, String... filepath) {
        clearCache(context);
        clearExternalCache(context);
        clearDatabases(context);
        clearSharedPrefs(context);
        clearFiles(context);
        // The array is null only when null is passed explicitly as the varargs argument; each
        // given path is cleared through deleteFile.
        if(filepath == null) return;
        for (String str:filepath
             ) {
            deleteFile(str);
        }
    }

    /**
     * 递归删除目录及文件
     */
    private static boolean deleteDirectoryTree(File file) {
        // Depth-first: each child is deleted before its parent, and the first failure stops the
        // walk and returns false, leaving the remaining entries in place.
        if (file == null) return false;
        if (file.isDirectory()) {
            String[] children = file.list();
            if (children != null) {
                for (String child : children) {
                    boolean success = deleteDirectoryTree(new File(file, child));
                    if (!success) {
                        return false;
                    }
                }
            }
        }
        return file.delete();
    }

    /**
     * 递归删除缓存目录及文件
     */
    public static void clearCacheDirectories(Context context) {
        // Unlike clearCache, this removes the cache directories themselves with all nested
        // content; the boolean results are ignored.
        File internal = context.getCacheDir();
        deleteDirectoryTree(internal);

        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File external = context.getExternalCacheDir();
            deleteDirectoryTree(external);
        }
    }
}
