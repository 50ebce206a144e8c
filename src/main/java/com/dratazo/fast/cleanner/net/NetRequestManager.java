/*
 * Keeps one process-wide instance that builds Retrofit service proxies over a shared OkHttp client
 * with a disk cache and a logging interceptor. init must be called before get, which otherwise
 * throws, and the first init fixes the context, base URL and debug flag. Each get builds a new
 * Retrofit with Gson conversion and RxJava 2 call adapters but reuses the cached client. It also
 * offers a TLS socket factory whose trust manager checks the server chain against the platform
 * trust store and pins it to a certificate in the app's assets.
 */
package com.dratazo.fast.cleanner.net;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import com.ihsanbal.logging.Level;
import com.ihsanbal.logging.LoggingInterceptor;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.concurrent.Executors;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetRequestManager {
    public static final String CERTIFICATE_NAME = "baidu.cer";
    /**
     * Volatile, so the double-checked locking in init never hands out a partly constructed
     * instance.
     */
    private static volatile NetRequestManager mInstance = null;

    private Context mContext;
    private OkHttpClient mCurrentClient;//当前网络链接客户端
    private Interceptor mCacheInterceptor;//缓存拦截器
    private boolean mDebug;
    private AssetManager mAssetManager;
    private Retrofit mRetrofit;

    private String mBaseUrl = "";

    /**
     * Only a null context is rejected here; baseUrl is stored as given and first reaches Retrofit
     * in getService.
     */
    private NetRequestManager(Context context, String baseUrl, boolean debug) {
        if (context == null) {
            throw new IllegalArgumentException("context or defaultUrl is null");
        }
        mContext = context;
        this.mDebug = debug;
        this.mBaseUrl = baseUrl;
        mAssetManager = mContext.getAssets();
    }

    /**
     * The outer check skips the lock once an instance exists, and the inner check stops two racing
     * threads from both constructing one. On any call after the first, the arguments are ignored
     * and the existing instance is returned.
     */
    public static NetRequestManager init(Context context, String baseUrl, boolean debug) {
        if (mInstance == null) {
            synchronized (NetRequestManager.class) {
                if (mInstance == null) {
                    mInstance = new NetRequestManager(context, baseUrl, debug);
                }
            }
        }
        return mInstance;
    }

    private static NetRequestManager getInstance() {
        if (mInstance == null) {
            throw new RuntimeException("请先初始化NetRequestManager");
        }
        return mInstance;
    }

    /**
     * 获取服务 API
     */
    public static <T> T get(Class<T> service) {
        return getInstance().getService(service);
    }

    /**
     * A new Retrofit is built on every call and replaces mRetrofit. The OkHttp client below is
     * still created only once, so the cache and connection pool are shared by all services.
     */
    private <T> T getService(Class<T> service) {
        mRetrofit = new Retrofit.Builder()
                .client(getOKHttpClient())
                .baseUrl(mBaseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return mRetrofit.create(service);
    }


    /**
     * Creates the client on first use and returns that same client afterwards.
     */
    private OkHttpClient getOKHttpClient() {
        if (mCurrentClient == null) {
            mCurrentClient = new OkHttpClient.Builder()
                    .addNetworkInterceptor(getLoggingInterceptor())
                    .cache(getCache(mContext))
                    .build();
        }
        return mCurrentClient;
    }

    /**
     * 获取使用证书校验的SSLSocketFactory
     */
    public SSLSocketFactory getSSLSocketFactory() {
        // Returns null if TLS is unavailable or the context can't be initialised. No key managers
        // are passed, so no client certificate is offered.
        SSLContext sc = null;
        try {
            sc = SSLContext.getInstance("TLS");
            sc.init(null, new TrustManager[]{getX509TrustManager()}, new SecureRandom());
            return sc.getSocketFactory();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }


        return null;
    }

    /**
     * 获取TrustManager
     */
    private X509TrustManager getX509TrustManager() {
        return new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {

            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                if (chain == null) {
                    throw new CertificateException("checkServerTrusted: X509Certificate array is null");
                }

                if (!(chain.length > 0)) {
                    throw new CertificateException("checkServerTrusted: X509Certificate is empty");
                }

                // Only the ECDHE_RSA auth type is accepted; any other key exchange is rejected
                // before any certificate is inspected.
                if (!(null != authType && authType.equals("ECDHE_RSA"))) {
                    throw new CertificateException("checkServerTrusted: AuthType is not ECDHE_RSA");
                }

                // Validate that TrustManager trusted (not only signed) the certificate
                try {
                    // A null KeyStore makes the factory load the platform's default trusted CAs,
                    // so the chain must lead to a system root. A CertificateException from any
                    // manager propagates and rejects the server, while a failure to create the
                    // factory is only printed and this step is skipped.
                    TrustManagerFactory factory = TrustManagerFactory.getInstance("X509");
                    factory.init((KeyStore) null);
                    for (TrustManager trustManager : factory.getTrustManagers()) {
                        // Will throw an exception if validation of one of the certificates in the chain fails
                        ((X509TrustManager) trustManager).checkServerTrusted(chain, authType);
                    }
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                } catch (KeyStoreException e) {
                    e.printStackTrace();
                }

                // Validate that the bundled certificate matches the server certificate
                String subject //服务器证书的Subject
                        = "";
                String issuer //服务器证书的CA
                        = "";
                String publicKeyStr //服务器证书公钥
                        = "";

                try {
                    // The asset certificate is parsed again on every check. Both key strings treat
                    // the encoded bytes as one unsigned number, so leading zero bytes drop out:
                    // bytes 00 0A give "a". The comparison stays consistent because both sides are
                    // converted the same way.
                    CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
                    X509Certificate clientCert = (X509Certificate) certificateFactory.generateCertificate(getCertificateFile());
                    //本地证书转换成公钥字符串
                    publicKeyStr = new BigInteger(1, clientCert.getPublicKey().getEncoded()).toString(16);
                    //证书的Subject,会随证书不同而改变
                    subject = clientCert.getSubjectDN().getName();
                    //证书的CA,CA会随证书不同而改变
                    issuer = clientCert.getIssuerDN().getName();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Only the leaf certificate at index 0 is pinned. Its public key, subject name and
                // issuer name must each equal the asset certificate's, checked in that order.
                X509Certificate serverCert = chain[0];
                PublicKey publicKey = serverCert.getPublicKey();
                if (!publicKeyStr.equals(new BigInteger(1, publicKey.getEncoded()).toString(16))) {
                    throw new CertificateException("server's PublicKey is not equals to client's PublicKey");
                }

                if (!subject.equals(serverCert.getSubjectDN().getName())) {
                    throw new CertificateException("server's subject is not equals to client's subject");
                }

                if (!issuer.equals(serverCert.getIssuerDN().getName())) {
                    throw new CertificateException("server's issuser is not equals to client's issuser");
                }
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        };
    }

    /**
     * 获取证书文件
     */
    private InputStream getCertificateFile() throws IOException {
        // Opens a fresh asset stream on each call, which goes straight to generateCertificate.
        return mContext.getAssets().open(CERTIFICATE_NAME);

    }

    /**
     * mCacheInterceptor is added as an application interceptor, so it runs before OkHttp's cache.
     * The two network interceptors run, in the order added, only for requests that reach the
     * network.
     */
    private OkHttpClient getOKHttpClient(String baseUrl, long startTime) {

        return new OkHttpClient.Builder()
                .addNetworkInterceptor(getUrlInterceptor())
                .addNetworkInterceptor(getLoggingInterceptor(baseUrl, startTime))
                .addInterceptor(mCacheInterceptor)
                .cache(getCache(this.mContext))
                .build();
    }

    private void changeLoggingInterceptor() {

        OkHttpClient client = new OkHttpClient.Builder().build();

        client.networkInterceptors().clear();

    }

    /**
     * 日志侦听，使用okhttp
     */
    private LoggingInterceptor getLoggingInterceptor() {
        return getLoggingInterceptor("", 0);
    }

    /**
     * 日志侦听，使用okhttp
     */
    private LoggingInterceptor getLoggingInterceptor(final String baseUrl, final long startTime) {
        // Logs at BASIC level with INFO priority under the NetLog tags on a single-thread executor
        // of its own; loggable(false) keeps it from printing. It also adds an Accept-Encoding:
        // identity header to requests.
        return new LoggingInterceptor.Builder().loggable(false)
                .setLevel(Level.BASIC).log(Log.INFO).request("NetLog:Request")
                .response("NetLog:Result")
                .addHeader("Accept-Encoding", "identity")
                .executor(Executors.newSingleThreadExecutor())
                .build();
    }

    public Interceptor getUrlInterceptor() {
        // Passes each request on unchanged.
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                chain.request().url().toString();
                return chain.proceed(chain.request());
            }
        };
    }

    private Cache getCache(Context context) {
        // Responses are cached in HttpCache under the app's cache directory, capped at 10 * 1024 *
        // 1024 = 10,485,760 bytes (10 MiB). OkHttp evicts entries once that size is exceeded.
        File cacheDir = new File(context.getCacheDir().getAbsolutePath(), "HttpCache");
        return new Cache(cacheDir, 10 * 1024 * 1024);
    }

}
