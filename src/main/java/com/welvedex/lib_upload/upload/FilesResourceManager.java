/*
 * Uploads local image and video files to Qiniu storage and reports their public URLs through one
 * shared OnFilesUploadListener, from a process-wide singleton. Each subscribe variant first
 * obtains an upload token through subscribeAuthToken, which reuses a cached token or requests a
 * new one. It then runs an RxJava pipeline that puts every file through the shared UploadManager
 * at once and rewrites each item's path to a domain plus the returned key. Results are counted,
 * put back into input order and delivered on the main thread. The listener, the UploadManager, the
 * ApiService, the CompositeDisposable and the singleStatus flag are shared by all calls, so the
 * listener must be set before subscribing, and onDestroy cancels every pending request and upload.
 */
package com.welvedex.lib_upload.upload;

import android.content.Context;

import com.welvedex.lib_upload.IdWorker;
import com.welvedex.lib_upload.OnFilesAuthTokenListener;
import com.welvedex.lib_upload.OnFilesUploadListener;
import com.welvedex.lib_upload.UploadHost;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.quasanor.lib_rootres.entity.BaseResult;
import com.quasanor.lib_rootres.entity.RequestQiniuAuth;
import com.quasanor.lib_rootres.net.ApiNetwork;
import com.quasanor.lib_rootres.net.ApiService;
import com.quasanor.lib_rootres.utils.JsonFormatUtils;
import com.quasanor.lib_rootres.utils.LogUtils;
import com.quasanor.lib_rootres.utils.MimeType;
import com.quasanor.lib_rootres.utils.SPUtils;
import com.quasanor.lib_rootres.utils.StringUtils;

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
 * 说明:   qiny 资源管理器
 */
public class FilesResourceManager {

    /**
     * Base URLs, as returned by UploadHost.domain, that the upload callbacks prepend to the key
     * the storage returns, so the instant-message domain plus "im/123_f" becomes the URL handed to
     * the listener.
     */
    private static final String UPLOAD_DOMAIN_app_im_source = UploadHost.domain("http://im.example/");
    private static final String UPLOAD_DOMAIN_app_user_source = UploadHost.domain("http://user.example/");
    private static final String UPLOAD_DOMAIN_app_content_source = UploadHost.domain("http://content.example/");

    private static final String TAG = "FilesResourceManager";

    /**
     * The chosen source decides three things: the token request (its constant name, e.g.
     * "app_im_source", is sent in RequestQiniuAuth), the key prefix built by createUploadFileName,
     * and the domain put in front of the returned key.
     */
    public enum SOURCE {
        //内容
        app_content_source,
        //角色
        app_user_source,
        //聊天
        app_im_source
    }

    /**
     * Key folders used only by createUploadFileNameV800Verify: type 1 goes to the Picture folder,
     * type 2 to Video, and any other type to unknown.
     */
    public static class FileUploadSourcePackage {
        private static final String UPLOAD_FileUploadSourcePackage_image = "exampleapp/online" + "/Picture/";
        private static final String UPLOAD_FileUploadSourcePackage_Video = "exampleapp/online" + "/Video/";
        private static final String UPLOAD_FileUploadSourcePackage_unknown = "exampleapp/online" + "/unknown/";
    }

    /**
     * Private, so the only instance is the one getInstance creates.
     */
    private FilesResourceManager() {

    }

    /**
     * volatile so that a thread passing the unlocked null check in getInstance sees a fully
     * constructed object rather than a partly published reference.
     */
    private static volatile FilesResourceManager instance = null;

    /**
     * Double-checked locking: the lock is taken only while instance is still null, and the second
     * check stops two racing threads from each creating one.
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
     * One listener shared by every upload in flight; callbacks read this field when they fire, so
     * replacing it mid-upload sends the remaining progress and results to the new listener.
     */
    private OnFilesUploadListener onFilesUploadListener;

    /**
     * Created lazily by the first subscribe call with that call's zone configuration; later calls
     * build a Configuration but reuse this manager.
     */
    private UploadManager uploadManager;

    private ApiService apiService;

    /**
     * Holds the token-request and batch subscriptions from every call; created on demand by
     * addSubscribe and cleared by unSubscribe, which cancels all of them together.
     */
    private CompositeDisposable mCompositeDisposable;

    /**
     * The type parameter only links the argument's type at the call site; the field stores the
     * listener raw, so onSuccess receives either a String or a List depending on the call.
     */
    public <T> void setOnFilesUploadListener(OnFilesUploadListener<T> onUploadListener) {
        this.onFilesUploadListener = onUploadListener;
    }

    /**
     * Uploads keep running after this; their progress, success and failure callbacks are dropped
     * because each checks the field for null first.
     */
    public void unRegisterListener() {
        this.onFilesUploadListener = null;
    }

    /**
     * Delivers an upload token for source to onFilesAuthTokenListener. A token cached under
     * "SourceAuthToken" is reused when it is at most one hour old (60 * 60 * 1000 = 3,600,000 ms)
     * and was issued for the same source; otherwise one is fetched and cached. Only one entry is
     * kept, so a token saved at time T for app_im_source is reused at T + 59 min, but a call at T
     * + 61 min, or any call for app_user_source, fetches a new token and overwrites it.
     */
    private void subscribeAuthToken(
            final FilesResourceManager.SOURCE source,
            final OnFilesAuthTokenListener onFilesAuthTokenListener) {

        if (apiService == null) {
            apiService = ApiNetwork.getNetService(ApiService.class);
        }

        // A null result from jsonToBean, for example when nothing was stored yet, sends the call
        // down the network path below.
        String tokenString = SPUtils.getInstance().getString("SourceAuthToken");

        final SourceAuthToken sourceAuthToken = JsonFormatUtils.jsonToBean(tokenString, SourceAuthToken.class);

        // Comparing with == is enough because SOURCE values are enum constants.
        if (sourceAuthToken != null && System.currentTimeMillis() - sourceAuthToken.getTime() <= 60 * 60 * 1000
                && sourceAuthToken.getSource() == source) {
            // On a cache hit the token is handed over synchronously on the caller's thread, so the
            // whole upload pipeline is set up before subscribe returns.
            onFilesAuthTokenListener.onToken(sourceAuthToken.getToken());
        } else {
            //获取 qiny token
            apiService.qiniuAuth(new RequestQiniuAuth(source.toString()))
                    .observeOn(Schedulers.io())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<BaseResult<String>>() {
                        // Registering the request lets unSubscribe and onDestroy cancel a token
                        // fetch that is still pending.
                        @Override
                        public void onSubscribe(Disposable d) {
                            addSubscribe(d);
                        }

                        @Override
                        public void onNext(BaseResult<String> stringBaseResult) {

                            // The timestamp is taken on receipt, so the one-hour reuse window
                            // starts when the token arrives, not when it was requested.
                            SourceAuthToken sourceAuthTokenInner = new SourceAuthToken(System.currentTimeMillis(), stringBaseResult.getData());
                            sourceAuthTokenInner.setSource(source);

                            String strJson = JsonFormatUtils.toString(sourceAuthTokenInner);

                            // Overwrites the single cache entry whatever source it held before.
                            SPUtils.getInstance().put("SourceAuthToken", strJson);

                            // On this path onToken runs on an io thread, after the subscribe call
                            // that asked for it has already returned.
                            onFilesAuthTokenListener.onToken(sourceAuthTokenInner.getToken());
                        }

                        // A failed token request is passed on: onToken is not called, and the
                        // upload listener gets onFailure on the main thread, as upload results do.
                        @Override
                        public void onError(Throwable e) {
                            AndroidSchedulers.mainThread().scheduleDirect(() -> { if (onFilesUploadListener != null) onFilesUploadListener.onFailure(e.getMessage()); });
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }

    /**
     * 执行上传
     *
     * @param localPath
     */
    public FilesResourceManager subscribe(String localPath, final SOURCE source) {

        // Set before the call below because that overload reads the flag on entry; it makes the
        // result a single String, the first and only path.
        singleStatus = true;

        // Wraps the one path so the list overload can do all the work.
        List<String> localPaths = new ArrayList<>();
        localPaths.add(localPath);

        subscribe(localPaths, source);

        // The upload is asynchronous, so this returns before any listener callback; returning this
        // only allows chaining.
        return this;
    }

    /**
     * Uploads the files as given, without compression. This overload reads singleStatus on entry
     * and resets it to false; the single-path overload sets it to true before calling in, so that
     * batch's listener then gets onSuccess with one String instead of a list.
     */
    public FilesResourceManager subscribe(List<String> localPath, final SOURCE source) {

        // Each entry pairs a path with its input position, which is later used to restore input
        // order.
        final List<SimpleUploadFile> localPaths = new ArrayList<>();

        // Copying the flag into a final local lets the asynchronous observer below use it after
        // the field has been reset.
        final boolean single = singleStatus;
        singleStatus = false;

        final List<SimpleUploadFile> successFiles = new ArrayList<>();

        // Built on every call, but it takes effect only when the manager below is still null.
        Configuration uploadConfig = new Configuration.Builder().zone(UploadHost.zone(FixedZone.zone2)).build();

        if (uploadManager == null) {
            uploadManager = new UploadManager(uploadConfig);
        }

        // Index i is the file's position in the caller's list.
        for (int i = 0; i < localPath.size(); i++) {
            localPaths.add(new SimpleUploadFile(localPath.get(i), i));
        }

        // Everything below runs only once a token arrives; if the token request fails, onToken is
        // never called and no file is uploaded.
        subscribeAuthToken(source, new OnFilesAuthTokenListener() {
            @Override
            public void onToken(final String authToken) {

                // flatMap subscribes to every inner upload without waiting, so all files upload at
                // the same time and can finish in any order.
                Observable.fromIterable(localPaths)
                        .observeOn(Schedulers.io())
                        .flatMap(new Function<SimpleUploadFile, ObservableSource<SimpleUploadFile>>() {
                            @Override
                            public ObservableSource<SimpleUploadFile> apply(final SimpleUploadFile simpleUploadFile) throws Exception {
                                return Observable.create(new ObservableOnSubscribe<SimpleUploadFile>() {
                                    @Override
                                    public void subscribe(final ObservableEmitter<SimpleUploadFile> emitter) throws Exception {

                                        // The key suffix defaults to "_f". Both checks use
                                        // contains, not endsWith, and the mp4 check runs second,
                                        // so "/a/x.gif.mp4" gets ".mp4" and "clip.mp4.tmp" also
                                        // gets ".mp4".
                                        String suffix = "_f";

                                        if (simpleUploadFile.getPath().contains(".gif")) {
                                            suffix = ".gif";
                                        }

                                        if (simpleUploadFile.getPath().contains(".mp4")) {
                                            suffix = ".mp4";
                                        }

                                        // The key is built per file, e.g. "content/" + id +
                                        // suffix, and the same token is used for every file in the
                                        // batch.
                                        uploadManager.put(simpleUploadFile.getPath(), createUploadFileName(source, suffix), authToken, new UpCompletionHandler() {
                                            @Override
                                            public void complete(String key, ResponseInfo info, JSONObject response) {
                                                // On success the item's local path is replaced by
                                                // domain plus the key the storage reports, for
                                                // whichever of the three sources applies.
                                                if (info.isOK()) {

                                                    if (source.equals(SOURCE.app_im_source)) {
                                                        simpleUploadFile.setPath(UPLOAD_DOMAIN_app_im_source + key);
                                                    } else if (source.equals(SOURCE.app_user_source)) {
                                                        simpleUploadFile.setPath(UPLOAD_DOMAIN_app_user_source + key);
                                                    } else if (source.equals(SOURCE.app_content_source)) {
                                                        simpleUploadFile.setPath(UPLOAD_DOMAIN_app_content_source + key);
                                                    }

                                                    // Each inner observable emits one item and never
                                                    // completes, so the merged stream does not complete
                                                    // by itself for a non-empty list; the observer below
                                                    // counts arrivals instead.
                                                    emitter.onNext(simpleUploadFile);
                                                } else {
                                                    // An error from any file reaches the observer
                                                    // through flatMap and ends the batch with onFailure;
                                                    // results that arrive afterwards are not delivered.
                                                    emitter.onError(new Throwable(info.error));
                                                }
                                            }
                                        }, new UploadOptions(null, null, false,
                                                new UpProgressHandler() {
                                                    @Override
                                                    public void progress(String key, double percent) {
                                                        // percent belongs to the file named by key, not to
                                                        // the batch, so with several files the reported
                                                        // values interleave between files.
                                                        if (onFilesUploadListener != null) {

                                                            // Rounds to two decimals with HALF_UP, then scales
                                                            // to a whole percentage: 0.456 becomes 0.46, then
                                                            // 46.00, then 46; 0.999 becomes 1.00 and is reported
                                                            // as 100.
                                                            BigDecimal decimal = new BigDecimal(percent);
                                                            double d = decimal.setScale(2, BigDecimal.ROUND_HALF_UP).multiply(BigDecimal.valueOf(100)).doubleValue();

                                                            onFilesUploadListener.onProgress(Double.valueOf(d).intValue());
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
                            // Kept so that completion removes only this batch's subscription from
                            // the shared composite.
                            private Disposable batchDisposable;

                            @Override
                            public void onSubscribe(Disposable d) {
                                batchDisposable = d;
                                addSubscribe(d);
                            }

                            @Override
                            public void onNext(SimpleUploadFile key) {

                                // Runs on the main thread, so successFiles is only touched from
                                // one thread.
                                successFiles.add(key);

                                // The batch is done when every input file has produced a URL. With
                                // an empty input list nothing is emitted, the stream completes at
                                // once, and RxJava itself calls onComplete, which reports an empty
                                // list.
                                if (successFiles.size() == localPaths.size()) {
                                    // Sorts by index in descending order; the reverse below then
                                    // gives ascending order. Arrivals with indices 2, 0, 1 sort to
                                    // 2, 1, 0 and reverse to 0, 1, 2, matching the caller's list.
                                    Collections.sort(successFiles, new Comparator<SimpleUploadFile>() {
                                        @Override
                                        public int compare(SimpleUploadFile o1, SimpleUploadFile o2) {
                                            return Integer.compare(o2.getIndex(), o1.getIndex());
                                        }
                                    });

                                    Collections.reverse(successFiles);

                                    // Called directly because the upstream never signals
                                    // completion for a non-empty list.
                                    onComplete();
                                }
                            }

                            @Override
                            public void onError(Throwable t) {

                                // The message comes from the storage response's error text or from
                                // the exception thrown.
                                if (onFilesUploadListener != null) {
                                    onFilesUploadListener.onFailure(t.getMessage());
                                }
                            }

                            @Override
                            public void onComplete() {
                                if (onFilesUploadListener != null) {

                                    // URLs in the caller's original order, because successFiles
                                    // was put back into index order.
                                    List<String> pathList = new ArrayList<>();
                                    for (SimpleUploadFile str : successFiles) {

                                        LogUtils.i(TAG, "文件上传: " + str.getPath());

                                        pathList.add(str.getPath());
                                    }

                                    // single was read from singleStatus when this batch started.
                                    if (single) {
                                        // Only the single-path overload sets the flag, so the list
                                        // here has exactly one URL.
                                        onFilesUploadListener.onSuccess(pathList.get(0));
                                    } else {
                                        onFilesUploadListener.onSuccess(pathList);
                                    }
                                }

                                // Removes and disposes only this batch's disposable; other
                                // batches keep running.
                                if (mCompositeDisposable != null && batchDisposable != null) {
                                    mCompositeDisposable.remove(batchDisposable);
                                }
                            }
                        });
            }
        });


        return this;
    }

    /**
     * Shared by every subscribe variant: the single-path overloads set it, the Context list
     * overload sets it from the list size, the plain list overload reads and resets it, and
     * unSubscribe sets it back to false.
     */
    private boolean singleStatus;

    /**
     * Compresses and uploads one file; the overload called below recomputes the flag from the list
     * size, which for this one-element list is also true.
     */
    public FilesResourceManager subscribe(Context context, String localPath, final SOURCE source) {
        singleStatus = true;
        List<String> localPaths = new ArrayList<>();
        localPaths.add(localPath);
        subscribe(context, localPaths, source);
        return this;
    }

    /**
     * 执行上传
     *
     * @param context
     * @param imagePaths
     */
    public FilesResourceManager subscribe(final Context context, final List<String> imagePaths, final SOURCE source) {

        // Filled only after compression, in the map step, so its size is the number of compressed
        // files, not of input paths.
        final List<SimpleUploadFile> localPath = new ArrayList<>();
        final List<SimpleUploadFile> successFiles = new ArrayList<>();

        // True for lists of zero or one paths. Unlike the plain list overload, the field is read
        // again at completion, so its value at that moment decides whether a String or a List is
        // delivered.
        singleStatus = imagePaths.size() > 1 ? false : true;

        // Takes effect only if no UploadManager exists yet.
        Configuration uploadConfig = new Configuration.Builder()
                .zone(UploadHost.zone(FixedZone.zone2)).build();

        if (uploadManager == null) {
            uploadManager = new UploadManager(uploadConfig);
        }

        // Also done inside subscribeAuthToken; repeating it here does no harm because it only runs
        // while the field is null.
        if (apiService == null) {
            apiService = ApiNetwork.getNetService(ApiService.class);
        }

        subscribeAuthToken(source, new OnFilesAuthTokenListener() {
            @Override
            public void onToken(final String authToken) {

                // Compresses all paths with Luban in one synchronous call; because of the
                // subscribeOn(io) further down, this runs on an io thread. It emits one list and
                // never completes.
                Observable.create(new ObservableOnSubscribe<List<File>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<File>> emitter) throws Exception {
                        emitter.onNext(Luban.with(context).load(imagePaths).get());
                    }
                }).map(new Function<List<File>, List<SimpleUploadFile>>() {
                    @Override
                    public List<SimpleUploadFile> apply(List<File> files) throws Exception {

                        // Indices follow the order of the compressed files that Luban returns.
                        for (int i = 0; i < files.size(); i++) {
                            localPath.add(new SimpleUploadFile(files.get(i).getPath(), i));
                        }

                        // Returns the same list object that the following flatMap iterates.
                        return localPath;
                    }
                }).flatMap(new Function<List<SimpleUploadFile>, ObservableSource<SimpleUploadFile>>() {
                    @Override
                    public ObservableSource<SimpleUploadFile> apply(List<SimpleUploadFile> uploadImages) throws Exception {
                        // Iterates localPath, the same list received as uploadImages, one item per
                        // compressed file.
                        return Observable.fromIterable(localPath);
                    }
                }).observeOn(Schedulers.io())
                        .flatMap(new Function<SimpleUploadFile, ObservableSource<SimpleUploadFile>>() {
                            @Override
                            public ObservableSource<SimpleUploadFile> apply(final SimpleUploadFile uploadImage) throws Exception {
                                return Observable.create(new ObservableOnSubscribe<SimpleUploadFile>() {
                                    @Override
                                    public void subscribe(final ObservableEmitter<SimpleUploadFile> emitter) throws Exception {

                                        // The suffix is ".gif" for paths ending in .gif; otherwise
                                        // "." plus the first image extension judgeImage matches,
                                        // otherwise "." plus a video extension, and "_f" when
                                        // neither matches.
                                        String suffix = "_f";

                                        if (!uploadImage.getPath().endsWith(".gif")) {
                                            if (!StringUtils.isEmpty(judgeImage(uploadImage.getPath()))) {//图片
                                                suffix = "." + judgeImage(uploadImage.getPath());
                                            } else if (!StringUtils.isEmpty(judgeVideo(uploadImage.getPath()))) {//视频
                                                suffix = "." + judgeVideo(uploadImage.getPath());
                                            }
                                        } else {
                                            suffix = ".gif";
                                        }

                                        // The same upload step as the uncompressed variant, using
                                        // the compressed file's path.
                                        uploadManager.put(uploadImage.getPath(), createUploadFileName(source, suffix), authToken, new UpCompletionHandler() {
                                            @Override
                                            public void complete(String key, ResponseInfo info, JSONObject response) {
                                                // As above, a successful put replaces the path with
                                                // domain plus the returned key.
                                                if (info.isOK()) {

                                                    if (source.equals(SOURCE.app_im_source)) {
                                                        uploadImage.setPath(UPLOAD_DOMAIN_app_im_source + key);
                                                    } else if (source.equals(SOURCE.app_user_source)) {
                                                        uploadImage.setPath(UPLOAD_DOMAIN_app_user_source + key);
                                                    } else if (source.equals(SOURCE.app_content_source)) {
                                                        uploadImage.setPath(UPLOAD_DOMAIN_app_content_source + key);
                                                    }

                                                    emitter.onNext(uploadImage);
                                                } else {
                                                    emitter.onError(new Throwable(info.error));
                                                }
                                            }
                                        }, new UploadOptions(null, null, false,
                                                new UpProgressHandler() {
                                                    @Override
                                                    public void progress(String key, double percent) {
                                                        // Reports per-file progress rounded to a whole
                                                        // percentage, as in the uncompressed variant.
                                                        if (onFilesUploadListener != null) {

                                                            BigDecimal decimal = new BigDecimal(percent);
                                                            double d = decimal.setScale(2, BigDecimal.ROUND_HALF_UP).multiply(BigDecimal.valueOf(100)).doubleValue();

                                                            onFilesUploadListener.onProgress(Double.valueOf(d).intValue());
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
                            public void onNext(SimpleUploadFile key) {

                                // Runs on the main thread, one call per uploaded file.
                                successFiles.add(key);

                                // Compared with the count of compressed files, since that is how
                                // many uploads were started.
                                if (successFiles.size() == localPath.size()) {

                                    // Descending sort followed by reverse leaves the URLs in
                                    // ascending index order.
                                    Collections.sort(successFiles, new Comparator<SimpleUploadFile>() {
                                        @Override
                                        public int compare(SimpleUploadFile o1, SimpleUploadFile o2) {
                                            return Integer.compare(o2.getIndex(), o1.getIndex());
                                        }
                                    });

                                    Collections.reverse(successFiles);

                                    onComplete();
                                }
                            }

                            @Override
                            public void onError(Throwable t) {
                                // The first failure ends this batch; the listener gets only the
                                // error message.
                                if (onFilesUploadListener != null) {
                                    onFilesUploadListener.onFailure(t.getMessage());
                                }
                            }

                            @Override
                            public void onComplete() {
                                if (onFilesUploadListener != null) {

                                    // URLs in the order of the compressed files.
                                    List<String> pathList = new ArrayList<>();
                                    for (SimpleUploadFile str : successFiles) {
                                        pathList.add(str.getPath());
                                    }

                                    // Reads the shared field now rather than a copy taken at
                                    // start.
                                    if (singleStatus) {
                                        onFilesUploadListener.onSuccess(pathList.get(0));
                                    } else {
                                        onFilesUploadListener.onSuccess(pathList);
                                    }
                                }

                                // clear() disposes every subscription added by any call, not only
                                // this batch, and also resets singleStatus to false.
                                unSubscribe();
                            }
                        });
            }
        });

        return this;
    }

    /**
     * 执行上传
     *
     * @param context
     * @param imagePaths
     */
    public FilesResourceManager subscribeV800(final Context context, final List<String> imagePaths, final SOURCE source) {

        // Compresses like the Context overload, but always delivers a List, even for a single
        // file, and does not set singleStatus.
        final List<SimpleUploadFile> localPath = new ArrayList<>();
        final List<SimpleUploadFile> successFiles = new ArrayList<>();


        Configuration uploadConfig = new Configuration.Builder()
                .zone(UploadHost.zone(FixedZone.zone2)).build();

        if (uploadManager == null) {
            uploadManager = new UploadManager(uploadConfig);
        }

        if (apiService == null) {
            apiService = ApiNetwork.getNetService(ApiService.class);
        }

        subscribeAuthToken(source, new OnFilesAuthTokenListener() {
            @Override
            public void onToken(final String authToken) {

                // Synchronous Luban compression, moved to an io thread by the subscribeOn further
                // down.
                Observable.create(new ObservableOnSubscribe<List<File>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<File>> emitter) throws Exception {
                        emitter.onNext(Luban.with(context).load(imagePaths).get());
                    }
                }).map(new Function<List<File>, List<SimpleUploadFile>>() {
                    @Override
                    public List<SimpleUploadFile> apply(List<File> files) throws Exception {

                        // Each compressed file gets its position so results can be reordered after
                        // concurrent uploads.
                        for (int i = 0; i < files.size(); i++) {
                            localPath.add(new SimpleUploadFile(files.get(i).getPath(), i));
                        }

                        return localPath;
                    }
                }).flatMap(new Function<List<SimpleUploadFile>, ObservableSource<SimpleUploadFile>>() {
                    @Override
                    public ObservableSource<SimpleUploadFile> apply(List<SimpleUploadFile> uploadImages) throws Exception {
                        // Emits each compressed file from the shared localPath list.
                        return Observable.fromIterable(localPath);
                    }
                }).observeOn(Schedulers.io())
                        .flatMap(new Function<SimpleUploadFile, ObservableSource<SimpleUploadFile>>() {
                            @Override
                            public ObservableSource<SimpleUploadFile> apply(final SimpleUploadFile uploadImage) throws Exception {
                                return Observable.create(new ObservableOnSubscribe<SimpleUploadFile>() {
                                    @Override
                                    public void subscribe(final ObservableEmitter<SimpleUploadFile> emitter) throws Exception {

                                        // Same suffix rules as the other compressed variant:
                                        // ".gif", then an image extension, then a video extension,
                                        // else "_f".
                                        String suffix = "_f";

                                        if (!uploadImage.getPath().endsWith(".gif")) {
                                            if (!StringUtils.isEmpty(judgeImage(uploadImage.getPath()))) {//图片
                                                suffix = "." + judgeImage(uploadImage.getPath());
                                            } else if (!StringUtils.isEmpty(judgeVideo(uploadImage.getPath()))) {//视频
                                                suffix = "." + judgeVideo(uploadImage.getPath());
                                            }
                                        } else {
                                            suffix = ".gif";
                                        }

                                        // Keys use createUploadFileName, so they start with the
                                        // source folder, e.g. "user/".
                                        uploadManager.put(uploadImage.getPath(), createUploadFileName(source, suffix), authToken, new UpCompletionHandler() {
                                            @Override
                                            public void complete(String key, ResponseInfo info, JSONObject response) {
                                                // Success sets the item's path to domain plus key;
                                                // failure ends the batch through onError.
                                                if (info.isOK()) {

                                                    if (source.equals(SOURCE.app_im_source)) {
                                                        uploadImage.setPath(UPLOAD_DOMAIN_app_im_source + key);
                                                    } else if (source.equals(SOURCE.app_user_source)) {
                                                        uploadImage.setPath(UPLOAD_DOMAIN_app_user_source + key);
                                                    } else if (source.equals(SOURCE.app_content_source)) {
                                                        uploadImage.setPath(UPLOAD_DOMAIN_app_content_source + key);
                                                    }

                                                    emitter.onNext(uploadImage);
                                                } else {
                                                    emitter.onError(new Throwable(info.error));
                                                }
                                            }
                                        }, new UploadOptions(null, null, false,
                                                new UpProgressHandler() {
                                                    @Override
                                                    public void progress(String key, double percent) {
                                                        // Per-file progress, rounded to two decimals and
                                                        // then scaled to 0..100.
                                                        if (onFilesUploadListener != null) {

                                                            BigDecimal decimal = new BigDecimal(percent);
                                                            double d = decimal.setScale(2, BigDecimal.ROUND_HALF_UP).multiply(BigDecimal.valueOf(100)).doubleValue();

                                                            onFilesUploadListener.onProgress(Double.valueOf(d).intValue());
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
                            public void onNext(SimpleUploadFile key) {

                                // Counts arrivals because the inner observables never complete.
                                successFiles.add(key);

                                if (successFiles.size() == localPath.size()) {

                                    // Descending sort then reverse gives ascending index order,
                                    // the same as the input order.
                                    Collections.sort(successFiles, new Comparator<SimpleUploadFile>() {
                                        @Override
                                        public int compare(SimpleUploadFile o1, SimpleUploadFile o2) {
                                            return Integer.compare(o2.getIndex(), o1.getIndex());
                                        }
                                    });

                                    Collections.reverse(successFiles);

                                    onComplete();
                                }
                            }

                            @Override
                            public void onError(Throwable t) {
                                // Passes on only the message of the first error in the batch.
                                if (onFilesUploadListener != null) {
                                    onFilesUploadListener.onFailure(t.getMessage());
                                }
                            }

                            @Override
                            public void onComplete() {
                                if (onFilesUploadListener != null) {

                                    List<String> pathList = new ArrayList<>();
                                    for (SimpleUploadFile str : successFiles) {
                                        pathList.add(str.getPath());
                                    }

                                    // Always a List, with no single-String case in this variant.
                                    onFilesUploadListener.onSuccess(pathList);
                                }

                                // Cancels every registered subscription and resets singleStatus.
                                unSubscribe();
                            }
                        });
            }
        });

        return this;
    }

    /**
     * Uploads the files uncompressed into media-type folders and always reports a List of URLs. A
     * file's type is 1 for gif or a known image extension, 2 for a known video extension, and 0
     * otherwise.
     */
    public FilesResourceManager subscribeV8004Verify(final Context context, final List<String> imagePaths, final SOURCE source) {

        // Indices are assigned from the caller's list right away, because no compression step
        // changes the set of files.
        final List<SimpleUploadFile> localPath = new ArrayList<>();
        final List<SimpleUploadFile> successFiles = new ArrayList<>();

        Configuration uploadConfig = new Configuration.Builder()
                .zone(UploadHost.zone(FixedZone.zone2)).build();

        if (uploadManager == null) {
            uploadManager = new UploadManager(uploadConfig);
        }

        if (apiService == null) {
            apiService = ApiNetwork.getNetService(ApiService.class);
        }

        for (int i = 0; i < imagePaths.size(); i++) {
            localPath.add(new SimpleUploadFile(imagePaths.get(i), i));
        }

        subscribeAuthToken(source, new OnFilesAuthTokenListener() {
            @Override
            public void onToken(final String authToken) {

                // Starts all uploads concurrently once the token is available.
                Observable.fromIterable(localPath)
                        .observeOn(Schedulers.io())
                        .flatMap(new Function<SimpleUploadFile, ObservableSource<SimpleUploadFile>>() {
                            @Override
                            public ObservableSource<SimpleUploadFile> apply(final SimpleUploadFile uploadImage) throws Exception {
                                return Observable.create(new ObservableOnSubscribe<SimpleUploadFile>() {
                                    @Override
                                    public void subscribe(final ObservableEmitter<SimpleUploadFile> emitter) throws Exception {

                                        // gif counts as an image
                                        int type = 1;
                                        String suffix = ".gif";

                                        // Defaults to type 1 with ".gif", so a path ending in .gif
                                        // skips the checks. Otherwise an image match keeps type 1,
                                        // a video match sets type 2, and anything else gets "_f"
                                        // with type 0.
                                        if (!uploadImage.getPath().endsWith(".gif")) {
                                            if (!StringUtils.isEmpty(judgeImage(uploadImage.getPath()))) {//图片
                                                suffix = "." + judgeImage(uploadImage.getPath());
                                            } else if (!StringUtils.isEmpty(judgeVideo(uploadImage.getPath()))) {//视频
                                                suffix = "." + judgeVideo(uploadImage.getPath());
                                                type = 2;
                                            }else{
                                                suffix = "_f";
                                                type = 0;
                                            }
                                        }

                                        // With type 2 and suffix ".mp4", for example, the key
                                        // becomes "exampleapp/online/Video/" + id + ".mp4".
                                        uploadManager.put(uploadImage.getPath(), createUploadFileNameV800Verify(source, suffix,type), authToken, new UpCompletionHandler() {
                                            @Override
                                            public void complete(String key, ResponseInfo info, JSONObject response) {
                                                if (info.isOK()) {
                                                    // Logs the returned key at error level before it is
                                                    // combined with the domain.
                                                    LogUtils.e("key == " + key);
                                                    // The domain comes from the helper below, which
                                                    // returns an empty string only for an unmatched
                                                    // source.
                                                    uploadImage.setPath(getResourceUploadUrlByBucket4Verify(source) + key);
                                                    emitter.onNext(uploadImage);
                                                } else {
                                                    emitter.onError(new Throwable(info.error));
                                                }
                                            }
                                        }, new UploadOptions(null, null, false,
                                                new UpProgressHandler() {
                                                    @Override
                                                    public void progress(String key, double percent) {
                                                        // Progress is per file and rounded to a whole
                                                        // percentage.
                                                        if (onFilesUploadListener != null) {

                                                            BigDecimal decimal = new BigDecimal(percent);
                                                            double d = decimal.setScale(2, BigDecimal.ROUND_HALF_UP).multiply(BigDecimal.valueOf(100)).doubleValue();

                                                            onFilesUploadListener.onProgress(Double.valueOf(d).intValue());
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
                            public void onNext(SimpleUploadFile key) {

                                // Each result arrives on the main thread.
                                successFiles.add(key);

                                // Done once every input path has an uploaded URL.
                                if (successFiles.size() == localPath.size()) {

                                    // Descending sort then reverse yields ascending indices, the
                                    // caller's order.
                                    Collections.sort(successFiles, new Comparator<SimpleUploadFile>() {
                                        @Override
                                        public int compare(SimpleUploadFile o1, SimpleUploadFile o2) {
                                            return Integer.compare(o2.getIndex(), o1.getIndex());
                                        }
                                    });

                                    Collections.reverse(successFiles);

                                    onComplete();
                                }
                            }

                            @Override
                            public void onError(Throwable t) {
                                // Reports only the message of the error that ended the batch.
                                if (onFilesUploadListener != null) {
                                    onFilesUploadListener.onFailure(t.getMessage());
                                }
                            }

                            @Override
                            public void onComplete() {

                                if (onFilesUploadListener != null) {

                                    // Logs and collects every URL in input order.
                                    List<String> pathList = new ArrayList<>();
                                    for (SimpleUploadFile str : successFiles) {
                                        LogUtils.i("FilesResourceManager onComplete: " + str.getPath());
                                        pathList.add(str.getPath());
                                    }
                                    onFilesUploadListener.onSuccess(pathList);
                                }

                                // Clears all shared subscriptions, including those of other calls,
                                // and resets singleStatus.
                                unSubscribe();
                            }
                        });
            }
        });

        return this;
    }

    /**
     * Maps a source to its base URL; the three branches cover every SOURCE constant, so the
     * empty-string branch is reached by none of them, and a null source throws
     * NullPointerException at the first equals.
     */
    private String getResourceUploadUrlByBucket4Verify(SOURCE source) {
        String domain = "";
        if (source.equals(SOURCE.app_im_source)) {
            domain = UPLOAD_DOMAIN_app_im_source;
        } else if (source.equals(SOURCE.app_user_source)) {
            domain = UPLOAD_DOMAIN_app_user_source;
        } else if (source.equals(SOURCE.app_content_source)) {
            domain = UPLOAD_DOMAIN_app_content_source;
        } else {
            domain = "";
        }
        return domain;
    }

    /**
     * Creates the composite on first use so that the token-request and batch subscriptions share
     * one container.
     */
    private void addSubscribe(Disposable d) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(d);
    }

    /**
     * clear() disposes the contents but leaves the composite usable, so later uploads can still
     * register their subscriptions.
     */
    private void unSubscribe() {
        singleStatus = false;
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }

    /**
     * One file in a batch: path starts as the local file path and is replaced by the public URL
     * after upload, while index keeps its original position for reordering.
     */
    private class SimpleUploadFile {

        private String path;

        private final int index;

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
     * The cached token entry, serialized to JSON in SPUtils. time is the receipt time in
     * milliseconds used for the one-hour check, and source is set after construction so a token is
     * reused only for the source it was issued for.
     */
    private class SourceAuthToken {

        private final long time;
        private final String token;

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
     * Builds the key as a source folder, an id from IdWorker and the suffix, e.g. "im/" + id +
     * ".gif". A null source throws NullPointerException at the first equals.
     */
    private String createUploadFileName(FilesResourceManager.SOURCE source, String suffix) {

        String fileName = "";

        if (source.equals(SOURCE.app_im_source)) {
            fileName = "im/" + IdWorker.getFlowIdWorkerInstance().nextId() + suffix;
        } else if (source.equals(SOURCE.app_user_source)) {
            fileName = "user/" + IdWorker.getFlowIdWorkerInstance().nextId() + suffix;
        } else if (source.equals(SOURCE.app_content_source)) {
            fileName = "content/" + IdWorker.getFlowIdWorkerInstance().nextId() + suffix;
        }

        return fileName;
    }

    /**
     * Builds the key as a media-type folder, an id from IdWorker and the suffix: type 1 with
     * ".png" gives "exampleapp/online/Picture/" + id + ".png". All three source branches build the
     * same string, so source matters only in that a null one throws NullPointerException.
     */
    private String createUploadFileNameV800Verify(FilesResourceManager.SOURCE source, String suffix,int type) {

        // Type 0, or any value other than 1 or 2, leaves the key in the unknown folder.
        String path = FileUploadSourcePackage.UPLOAD_FileUploadSourcePackage_unknown ;

        switch (type) {
            case 1:
                path = FileUploadSourcePackage.UPLOAD_FileUploadSourcePackage_image;
                break;
            case 2:
                path = FileUploadSourcePackage.UPLOAD_FileUploadSourcePackage_Video;
                break;
        }

        String fileName = "";

        if (source.equals(SOURCE.app_im_source)) {
            fileName = path + IdWorker.getFlowIdWorkerInstance().nextId() + suffix;
        } else if (source.equals(SOURCE.app_user_source)) {
            fileName = path + IdWorker.getFlowIdWorkerInstance().nextId() + suffix;
        } else if (source.equals(SOURCE.app_content_source)) {
            fileName = path + IdWorker.getFlowIdWorkerInstance().nextId() + suffix;
        }

        return fileName;
    }

    /**
     * 获取图片后缀（传图片地址）
     */
    public String judgeImage(String filePath) {
        // A null path counts as no match.
        if (filePath == null) {
            return "";
        }
        // Returns the first extension, in MimeType.ofImage order, that the path ends with. The
        // match is case-sensitive, so an upper-case extension matches only if that exact form is
        // listed.
        for (MimeType imageType : MimeType.ofImage()) {
            for (String type : imageType.getmExtensions()) {
                if (filePath.endsWith(type)) {
                    return type;
                }
            }
        }
        return "";
    }

    /**
     * 获取视频后缀（传视频地址）
     */
    public String judgeVideo(String filePath) {
        // A null path counts as no match.
        if (filePath == null) {
            return "";
        }
        // Returns the first video extension, in MimeType.ofVideo order, that the path ends with;
        // an empty string means no match, and callers then fall back to "_f".
        for (MimeType videoType : MimeType.ofVideo()) {
            for (String type : videoType.getmExtensions()) {
                if (filePath.endsWith(type)) {
                    return type;
                }
            }
        }
        return "";
    }

    /**
     * Cancels every pending token request and upload and resets singleStatus; the listener stays
     * registered until unRegisterListener is called.
     */
    public void onDestroy() {
        unSubscribe();
    }
}
