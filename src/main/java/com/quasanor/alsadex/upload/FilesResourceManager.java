/*
 * Uploads local files to cloud storage with the Qiniu SDK and reports remote URLs, progress or
 * failure to one registered OnFilesUploadListener. Each subscribe overload first gets an upload
 * token through subscribeAuthToken, which SPUtils caches for an hour per source type. It then
 * uploads every file in parallel on IO threads under a key from createUploadFileName and collects
 * the results on the main thread, restoring input order before onSuccess. The Context overloads
 * compress images with Luban first. The singleton shares its listener, upload manager,
 * singleStatus flag and CompositeDisposable across calls, so the listener must be set before
 * subscribe, and onDestroy disposes pending work.
 */
package com.quasanor.alsadex.upload;

import android.content.Context;

import com.prirevan.lib_net.api.module.ApiNetwork;
import com.prirevan.lib_net.api.module.ApiService;
import com.prirevan.lib_net.api.module.BaseResult;
import com.prirevan.lib_net.api.module.JsonFormatUtils;
import com.prirevan.lib_net.api.module.SPUtils;
import com.prirevan.lib_net.api.module.entity.RequestQiniuAuth;
import com.welvedex.lib_upload.IdWorker;
import com.welvedex.lib_upload.OnFilesAuthTokenListener;
import com.welvedex.lib_upload.OnFilesUploadListener;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONObject;

import top.zibin.luban.Luban;

/**
 * @Description: 多文件上传
 */
public class FilesResourceManager {

    /**
     * 上传的资源类型
     */
    public enum SOURCE {
        /**
         * Each constant picks both the key folder in createUploadFileName and the URL prefix set
         * after a successful upload; its name is also sent as the token request's bucket.
         */
        app_content_source,
        app_user_source,
        app_im_source;
    }

    /**
     * SPUtils key under which the last upload token is stored as JSON.
     */
    private static final String SourceAuthToken_2 = "SourceAuthToken";
    private static final String TAG = "FilesResourceManager";

    /**
     * Single shared listener; callbacks read this field when they fire, so every running upload
     * reports to whichever listener is set at that moment.
     */
    private OnFilesUploadListener onFilesUploadListener;

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile FilesResourceManager instance;

    /**
     * Network API, fetched lazily by subscribeAuthToken or the Context overloads.
     */
    private ApiService apiService;
    /**
     * Created on the first subscribe call and then reused; later calls still build a
     * Configuration, but only the first one is used.
     */
    private UploadManager uploadManager;

    /**
     * The single-path overloads set this so that completion reports one String instead of a list.
     * unSubscribe and a failure reset it.
     */
    private boolean singleStatus;

    private FilesResourceManager() {
    }

    /**
     * Checks once without locking, then again inside the lock, so concurrent first calls create
     * only one instance.
     */
    public static FilesResourceManager getInstance() {
        if (instance == null) {
            synchronized (FilesResourceManager.class) {
                if (instance == null) {
                    instance = new FilesResourceManager();
                }
            }
        }
        return instance;
    }

    /**
     * Stores the listener for all later uploads; onSuccess receives a String for single-path calls
     * and a List<String> otherwise, whatever T is.
     */
    public <T> void setOnFilesUploadListener(OnFilesUploadListener<T> onFilesUploadListener) {
        this.onFilesUploadListener = onFilesUploadListener;
    }

    /**
     * Delivers a token to the callback either straight from the cache, on the calling thread, or
     * after a network request, on an IO thread, so onToken may run on either.
     */
    private void subscribeAuthToken(SOURCE bucket, OnFilesAuthTokenListener onFilesAuthTokenListener) {
        if (apiService == null) {
            apiService = ApiNetwork.getNetService(ApiService.class);
        }

        // Reads the cached token record; the check below treats null as no cache.
        SourceAuthToken data = JsonFormatUtils.jsonToBean(SPUtils.getInstance().getString(SourceAuthToken_2), SourceAuthToken.class);
        // 缓存的Token一小时内有效，且须与当前资源类型一致
        if (data != null && System.currentTimeMillis() - data.getTime() <= 60 * 60 * 1000 && data.getSource() == bucket) {
            // Example: a token saved 50 minutes (3,000,000 ms) earlier for app_user_source is
            // reused for another app_user_source upload, but an app_im_source request, or any
            // request past 3,600,000 ms, fetches a new one.
            onFilesAuthTokenListener.onToken(data.getToken());
        } else {
            // The bucket string is the enum constant's name, e.g. "app_user_source".
            apiService.qiniuAuth(new RequestQiniuAuth(bucket.toString()))
                    .observeOn(Schedulers.io())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<BaseResult<String>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Registering the request lets unSubscribe and onDestroy cancel a
                            // token fetch still in flight.
                            addSubscribe(d);
                        }

                        @Override
                        public void onNext(BaseResult<String> value) {
                            // The fetch time is stamped here so the one-hour check counts from
                            // when the token arrived; the record is saved before onToken so a
                            // following call can reuse it.
                            SourceAuthToken sourceAuthToken = new SourceAuthToken(System.currentTimeMillis(), value.getData());
                            sourceAuthToken.setSource(bucket);
                            String json = JsonFormatUtils.toString(sourceAuthToken);
                            SPUtils.getInstance().put(SourceAuthToken_2, json);
                            // Runs on an IO thread, so the upload pipeline is set up there.
                            onFilesAuthTokenListener.onToken(sourceAuthToken.getToken());
                        }

                        // A failed token request is passed on: the upload listener gets onFailure on
                        // the main thread, as upload results do, and singleStatus is reset.
                        @Override
                        public void onError(Throwable e) {
                            AndroidSchedulers.mainThread().scheduleDirect(() -> {
                                singleStatus = false;
                                if (onFilesUploadListener != null) {
                                    onFilesUploadListener.onFailure(e.getMessage());
                                }
                            });
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }

    /**
     * @Description 订阅图片
     */
    public FilesResourceManager subscribe(String path, SOURCE bucket) {
        // Must be set before delegating, because the list overload's completion reads it to unwrap
        // the single URL.
        this.singleStatus = true;
        List<String> list = new ArrayList<>();
        list.add(path);
        subscribe(list, bucket);
        return this;
    }

    /**
     * @Description 订阅图片
     */
    public FilesResourceManager subscribe(final List<String> imagePaths, final SOURCE bucket) {
        // localPath holds the inputs with their positions and successFiles gathers finished
        // uploads in arrival order; both belong to this call, unlike the shared fields.
        final List<SimpleUploadFile> localPath = new ArrayList<>();
        final List<SimpleUploadFile> successFiles = new ArrayList<>();
        // Upload region fixed to zone2; the config only matters when it creates the manager below.
        Configuration config = new Configuration
                .Builder()
                .zone(FixedZone.zone2) //华南
                .build();
        if (uploadManager == null) {
            uploadManager = new com.qiniu.android.storage.UploadManager(config);
        }

        // 排下顺序
        for (int i = 0; i < imagePaths.size(); i++) {
            // Each file keeps its position in imagePaths, since parallel uploads finish in any
            // order.
            localPath.add(new SimpleUploadFile(imagePaths.get(i), i));
        }

        subscribeAuthToken(bucket, new OnFilesAuthTokenListener() {
            @Override
            public void onToken(String authToken) {
                // Runs only once a token is available; each file becomes its own inner upload
                // observable, and flatMap runs them concurrently.
                Observable.fromIterable(localPath)
                        .observeOn(Schedulers.io())
                        .flatMap(new Function<SimpleUploadFile, ObservableSource<SimpleUploadFile>>() {
                            @Override
                            public ObservableSource<SimpleUploadFile> apply(final SimpleUploadFile simpleUploadFile) throws Exception {
                                return Observable.create(new ObservableOnSubscribe<SimpleUploadFile>() {
                                    @Override
                                    public void subscribe(final ObservableEmitter<SimpleUploadFile> emitter) throws Exception {
                                        String fileType;
                                        // Key suffix: paths containing ".gif" keep .gif, all
                                        // others get "_f", and any path containing ".mp4" ends
                                        // with .mp4; e.g. "/a/clip.mp4" first gets "_f", then
                                        // ".mp4".
                                        if (!simpleUploadFile.getPath().contains(".gif")) {
                                            fileType = "_f";
                                        } else {
                                            fileType = ".gif";
                                        }

                                        if (simpleUploadFile.getPath().contains(".mp4")) {
                                            fileType = ".mp4";
                                        }

                                        // The SDK callback feeds the emitter: success emits the
                                        // same object with its path replaced by the remote URL,
                                        // and failure errors the inner stream, which flatMap
                                        // passes on and which ends the whole batch.
                                        uploadManager.put(simpleUploadFile.getPath() ,
                                                createUploadFileName(bucket, fileType),
                                                authToken,
                                                new UpCompletionHandler() {
                                                    @Override
                                                    public void complete(String key, ResponseInfo info, JSONObject res) {
                                                        if (info.isOK()) {
                                                            if (bucket.equals(SOURCE.app_im_source)) {
                                                                // The prefix depends on the bucket; the key already
                                                                // carries the folder from createUploadFileName.
                                                                simpleUploadFile.setPath("http://im.uploads.example/" + key);
                                                            } else if (bucket.equals(SOURCE.app_user_source)) {
                                                                simpleUploadFile.setPath("http://user.uploads.example/" + key);
                                                            } else if (bucket.equals(SOURCE.app_content_source)) {
                                                                simpleUploadFile.setPath("http://content.uploads.example/" + key);
                                                            }
                                                            // The inner stream never calls onComplete, so the
                                                            // batch finishes only through the count in the
                                                            // observer's onNext.
                                                            emitter.onNext(simpleUploadFile);
                                                        } else {
                                                            emitter.onError(new Throwable(info.error));
                                                        }
                                                    }
                                                },
                                                new UploadOptions(null, null, false,
                                                        new UpProgressHandler() {
                                                            // Reports the progress of whichever file is calling,
                                                            // so with several files the values of different
                                                            // files interleave.
                                                            public void progress(String key, double percent) {
                                                                if (onFilesUploadListener != null) {
                                                                    // 保留两位
                                                                    BigDecimal decimal = new BigDecimal(percent);
                                                                    // Rounds the fraction to two places before scaling:
                                                                    // 0.254 becomes 0.25, then 25.
                                                                    double progress = decimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                                                    Double p = progress * 100;
                                                                    onFilesUploadListener.onProgress(p.intValue());
                                                                }
                                                            }
                                                        }, null));
                                    }
                                });
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<SimpleUploadFile>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                // Tracking the batch lets unSubscribe cancel remaining uploads.
                                addSubscribe(d);
                            }

                            @Override
                            public void onNext(SimpleUploadFile value) {
                                successFiles.add(value);
                                // The batch is done when successes equal inputs; this count
                                // replaces Rx completion, which never arrives while the inner
                                // streams stay open.
                                if (successFiles.size() == localPath.size()) {
                                    //按索引降序排序
                                    Collections.sort(successFiles, new Comparator<SimpleUploadFile>() {
                                        @Override
                                        public int compare(SimpleUploadFile i1, SimpleUploadFile i2) {
                                            // Sorting by index descending and then reversing gives
                                            // ascending input order: arrivals with indices 2, 0, 1
                                            // sort to 2, 1, 0 and reverse to 0, 1, 2.
                                            return Integer.compare(i2.getIndex(), i1.getIndex());
                                        }
                                    });

                                    //反转为升序
                                    Collections.reverse(successFiles);


                                    // Direct call to this observer's onComplete, not an Rx signal.
                                    onComplete();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A failed batch resets singleStatus too, as unSubscribe does for
                                // a finished one, so the next list upload gets its list.
                                singleStatus = false;
                                if (onFilesUploadListener != null) {
                                    onFilesUploadListener.onFailure(e.getMessage());
                                }
                            }

                            // With an empty input list, fromIterable completes at once and Rx
                            // calls this with no results, so a list call gets an empty list.
                            @Override
                            public void onComplete() {
                                if (onFilesUploadListener != null) {
                                    List<String> list = new ArrayList<>();
                                    for (SimpleUploadFile simpleUploadFile : successFiles) {
                                        list.add(simpleUploadFile.getPath());
                                    }
                                    // Single-path callers get the first and only URL; list callers
                                    // get all URLs in input order.
                                    if (singleStatus) {
                                        onFilesUploadListener.onSuccess(list.get(0));
                                    } else {
                                        onFilesUploadListener.onSuccess(list);
                                    }
                                }
                                // Resets singleStatus and disposes every tracked stream, which
                                // ends this call's subscriptions and those of any other call still
                                // running.
                                unSubscribe();
                            }
                        });
            }
        });
        return this;
    }

    /**
     * @Description 压缩并订阅图片
     */
    public FilesResourceManager subscribe(Context context, String imagePath, SOURCE bucket) {
        // Same as the single-path overload above, but the file is compressed first.
        this.singleStatus = true;
        List<String> list = new ArrayList<>();
        list.add(imagePath);
        subscribe(context, list, bucket);
        return this;
    }

    /**
     * @Description 压缩并订阅图片
     */
    public FilesResourceManager subscribe(Context context, final List<String> imagePaths, final SOURCE bucket) {
        // Unlike the plain overload, localPath is filled only after compression, because the
        // compressed files' paths are the ones uploaded.
        final List<SimpleUploadFile> localPath = new ArrayList<>();
        final List<SimpleUploadFile> successFiles = new ArrayList<>();
        Configuration config = new Configuration
                .Builder()
                .zone(FixedZone.zone2) //华南
                .build();
        if (uploadManager == null) {
            uploadManager = new com.qiniu.android.storage.UploadManager(config);
        }

        if (apiService == null) {
            apiService = ApiNetwork.getNetService(ApiService.class);
        }

        // Compression starts only once a token is at hand.
        subscribeAuthToken(bucket, new OnFilesAuthTokenListener() {
            @Override
            public void onToken(String authToken) {
                Observable
                        .create(new ObservableOnSubscribe<List<File>>() {
                            @Override
                            public void subscribe(final ObservableEmitter<List<File>> emitter) throws Exception {
                                // Luban compresses every path synchronously and the list is
                                // emitted once; an exception from get() reaches the observer's
                                // onError, and this create never completes, so completion again
                                // relies on the success count.
                                emitter.onNext(Luban
                                        .with(context)
                                        .load(imagePaths)
                                        .get());
                            }
                        }).map(new Function<List<File>, List<SimpleUploadFile>>() {
                    @Override
                    public List<SimpleUploadFile> apply(List<File> files) throws Exception {
                        // 排下顺序
                        for (int i = 0; i < files.size(); i++) {
                            // Indices follow the order of the list Luban returns.
                            localPath.add(new SimpleUploadFile(files.get(i).getPath(), i));
                        }
                        return localPath;
                    }
                })
                        .flatMap(new Function<List<SimpleUploadFile>, ObservableSource<SimpleUploadFile>>() {
                            @Override
                            public ObservableSource<SimpleUploadFile> apply(List<SimpleUploadFile> files) throws Exception {
                                // files and localPath are the same list here; its entries are
                                // emitted one by one for upload.
                                return Observable.fromIterable(localPath);
                            }
                        }).observeOn(Schedulers.io())
                        .flatMap(new Function<SimpleUploadFile, ObservableSource<SimpleUploadFile>>() {
                            @Override
                            public ObservableSource<SimpleUploadFile> apply(final SimpleUploadFile uploadImage) throws Exception {
                                return Observable.create(new ObservableOnSubscribe<SimpleUploadFile>() {
                                    @Override
                                    public void subscribe(final ObservableEmitter<SimpleUploadFile> emitter) throws Exception {
                                        // Compressed uploads always use the "_f" suffix, with no
                                        // GIF or MP4 check.
                                        uploadManager.put(uploadImage.getPath(),
                                                createUploadFileName(bucket, "_f"),
                                                authToken,
                                                new UpCompletionHandler() {
                                                    @Override
                                                    public void complete(String key, ResponseInfo info, JSONObject res) {
                                                        if (info.isOK()) {
                                                            if (bucket.equals(SOURCE.app_im_source)) {
                                                                uploadImage.setPath("http://im.uploads.example/" + key);
                                                            } else if (bucket.equals(SOURCE.app_user_source)) {
                                                                uploadImage.setPath("http://user.uploads.example/" + key);
                                                            } else if (bucket.equals(SOURCE.app_content_source)) {
                                                                uploadImage.setPath("http://content.uploads.example/" + key);
                                                            }
                                                            emitter.onNext(uploadImage);
                                                        } else {
                                                            emitter.onError(new Throwable(info.error));
                                                        }
                                                    }
                                                },
                                                new UploadOptions(null, null, false,
                                                        new UpProgressHandler() {
                                                            public void progress(String key, double percent) {
                                                                if (onFilesUploadListener != null) {
                                                                    // 保留两位
                                                                    BigDecimal decimal = new BigDecimal(percent);
                                                                    double progress = decimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                                                    Double p = progress * 100;
                                                                    onFilesUploadListener.onProgress(p.intValue());
                                                                }
                                                            }
                                                        }, null));
                                    }
                                });
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<SimpleUploadFile>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                addSubscribe(d);
                            }

                            @Override
                            public void onNext(SimpleUploadFile value) {
                                successFiles.add(value);
                                // Same count check and ascending reordering as the plain overload.
                                if (successFiles.size() == localPath.size()) {
                                    //按索引降序排序
                                    Collections.sort(successFiles, new Comparator<SimpleUploadFile>() {
                                        @Override
                                        public int compare(SimpleUploadFile i1, SimpleUploadFile i2) {
                                            return Integer.compare(i2.getIndex(), i1.getIndex());
                                        }
                                    });

                                    //反转为升序
                                    Collections.reverse(successFiles);
                                    onComplete();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A failed batch resets singleStatus too, as unSubscribe does for
                                // a finished one, so the next list upload gets its list.
                                singleStatus = false;
                                if (onFilesUploadListener != null) {
                                    onFilesUploadListener.onFailure(e.getMessage());
                                }
                            }

                            @Override
                            public void onComplete() {
                                if (onFilesUploadListener != null) {
                                    List<String> list = new ArrayList<>();
                                    for (SimpleUploadFile simpleUploadFile : successFiles) {
                                        list.add(simpleUploadFile.getPath());
                                    }
                                    // Picks the single URL or the ordered list by the flag set in
                                    // the single-path overload.
                                    if (singleStatus) {
                                        onFilesUploadListener.onSuccess(list.get(0));
                                    } else {
                                        onFilesUploadListener.onSuccess(list);
                                    }
                                }
                                unSubscribe();
                            }
                        });
            }
        });
        return this;
    }

    private CompositeDisposable mCompositeDisposable;

    /**
     * Creates the container on first use; the token request and every upload batch register here.
     */
    private void addSubscribe(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    /**
     * clear disposes every stream but keeps the container usable, so later uploads can register
     * again.
     */
    private void unSubscribe() {
        singleStatus = false;
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }

    /**
     * @Description 文件名称
     */
    private String createUploadFileName(FilesResourceManager.SOURCE bucket, String fileType) {
        // Key is folder + IdWorker.nextId() + suffix, e.g. "user/" + id + "_f", with a new id
        // drawn for each file.
        if (bucket.equals(FilesResourceManager.SOURCE.app_im_source)) {
            return "im/" + IdWorker.getFlowIdWorkerInstance().nextId() + fileType;
        } else if (bucket.equals(FilesResourceManager.SOURCE.app_user_source)) {
            return "user/" + IdWorker.getFlowIdWorkerInstance().nextId() + fileType;
        } else if (bucket.equals(FilesResourceManager.SOURCE.app_content_source)) {
            return "content/" + IdWorker.getFlowIdWorkerInstance().nextId() + fileType;
        }
        return "";
    }

    /**
     * Cached token record stored as JSON under SourceAuthToken_2: the fetch time in milliseconds,
     * the token text and the source it was issued for.
     */
    private class SourceAuthToken {
        private long time;
        private String token;
        private SOURCE source;

        public SOURCE getSource() {
            return source;
        }

        public void setSource(SOURCE source) {
            this.source = source;
        }

        private SourceAuthToken(long time, String token) {
            this.time = time;
            this.token = token;
        }

        private long getTime() {
            return time;
        }

        private String getToken() {
            return token;
        }
    }

    /**
     * Pairs a path with its input index; the path starts as the local file and is replaced in
     * place by the remote URL on success.
     */
    private class SimpleUploadFile {
        private String path;
        private int index;

        private SimpleUploadFile(String path, int index) {
            this.path = path;
            this.index = index;
        }

        private String getPath() {
            return path;
        }

        private void setPath(String path) {
            this.path = path;
        }

        private int getIndex() {
            return index;
        }
    }

    /**
     * Call when the owner goes away to dispose pending token requests and uploads and to reset
     * singleStatus.
     */
    public void onDestroy() {
        unSubscribe();
    }

}
