/*
 * Uploads a local file to an Alibaba Cloud OSS bucket using temporary STS credentials. The values
 * come from the constructor, or from Builder, which passes them on unchanged. Each push builds a
 * new OSS client and starts an asynchronous put of bucket/directory+name. Progress and the final
 * result go to the optional listeners, which are read when each event fires. Only the latest task
 * is kept, for cancelPush.
 */
package com.raldavel.shucang.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.LogUtils;

public class OssManager {

    private String mBucketName;
    private String mAccessKeyID;
    private String mAccessKeySecret;
    private String mSecurityToken;
    private String mEndpoint;
    private String mDirectory;
    private String mDomain;

    /**
     * Only its application context is passed to the OSS client.
     */
    private Context mContext;

    private OnPushProgressListener onPushProgressListener;
    private OnPushStateListener onPushStateListener;

    /**
     * Holds only the most recent upload; a second push replaces it, so cancelPush can then reach
     * only the newer one.
     */
    private OSSAsyncTask mOSSAsyncTask;

    public OssManager(Context mContext, String mBucketName, String mAccessKeyID, String mAccessKeySecret, String mSecurityToken, String mEndpoint, String mDirectory, String mDomain) {
        this.mContext = mContext;
        this.mBucketName = mBucketName;
        this.mAccessKeyID = mAccessKeyID;
        this.mAccessKeySecret = mAccessKeySecret;
        this.mSecurityToken = mSecurityToken;
        this.mEndpoint = mEndpoint;
        this.mDirectory = mDirectory;
        this.mDomain = mDomain;
    }

    public void setPushProgressListener(OnPushProgressListener onPushProgressListener) {
        this.onPushProgressListener = onPushProgressListener;
    }

    public void setPushStateListener(OnPushStateListener onPushStateListener) {
        this.onPushStateListener = onPushStateListener;
    }

    public void push(String name, String uploadFilePath) {

        // When a credential or the endpoint is null, nothing is uploaded and no listener is told.
        // Bucket name and directory are not checked here.
        if (mAccessKeyID == null || mAccessKeySecret == null || mSecurityToken == null || mEndpoint == null) {
            return;
        }

        // The override only delegates to super, so the token is the one fixed at construction.
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(mAccessKeyID, mAccessKeySecret, mSecurityToken) {
            @Override
            public OSSFederationToken getFederationToken() {
                return super.getFederationToken();
            }
        };
        ClientConfiguration conf = new ClientConfiguration();
        // The SDK takes milliseconds: 15 * 1000 = 15000 ms.
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次
        // A new client per push means a new credential provider each time, built from the current
        // fields.
        OSS oss = new OSSClient(mContext.getApplicationContext(), mEndpoint, credentialProvider, conf);
        onPush(oss, name, uploadFilePath);
    }

    private void onPush(OSS oss, String name, String uploadFilePath) {
        // The object key is the directory and name joined as they are, for example "img/" +
        // "a.png" gives "img/a.png". The directory therefore has to carry its own trailing slash.
        PutObjectRequest request = new PutObjectRequest(mBucketName, mDirectory + name, uploadFilePath);
        // The listener field is read on every callback, so a listener set after push still gets
        // the later events.
        request.setProgressCallback((progressRequest, currentSize, totalSize) -> {
            LogUtils.d("currentSize = " + currentSize, "totalSize = " + totalSize);
            if (onPushProgressListener != null) {
                onPushProgressListener.onProgress(progressRequest, currentSize, totalSize);
            }
        });
        // asyncPutObject returns at once; the result arrives later through this callback.
        mOSSAsyncTask = oss.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                LogUtils.d("PutObject", "UploadSuccess");

                LogUtils.d("ETag", result.getETag());
                LogUtils.d("RequestId", result.getRequestId());

                if (onPushStateListener != null) {
                    onPushStateListener.onSuccess(request, result);
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {

                // Either exception may be null, and both are passed to the listener as they are.
                if (clientException != null) {
                    // 本地异常如网络异常等
                    LogUtils.e("onFailure", clientException.getMessage());
                }
                if (serviceException != null) {
                    // 服务异常
                    LogUtils.e("ErrorCode", serviceException.getErrorCode());
                    LogUtils.e("RequestId", serviceException.getRequestId());
                    LogUtils.e("HostId", serviceException.getHostId());
                    LogUtils.e("RawMessage", serviceException.getRawMessage());
                }

                if (onPushStateListener != null) {
                    onPushStateListener.onFailure(request, clientException, serviceException);
                }
            }
        });
    }

    public void cancelPush() {
        // Cancels only a task that exists and has neither been cancelled nor finished, so repeated
        // calls do nothing.
        if (mOSSAsyncTask != null && !mOSSAsyncTask.isCanceled() && !mOSSAsyncTask.isCompleted()) {
            mOSSAsyncTask.cancel();
        }
    }

    public interface OnPushStateListener {
        void onSuccess(PutObjectRequest request, PutObjectResult result);

        void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException);
    }

    public interface OnPushProgressListener {
        void onProgress(PutObjectRequest request, long currentSize, long totalSize);
    }

    /**
     * The constructor takes every value, and each setter overrides one of them and returns the
     * builder for chaining.
     */
    public static class Builder {
        private Context context;
        private String bucketName;
        private String accessKeyId;
        private String accessKeySecret;
        private String securityToken;
        private String endpoint;
        private String directory;
        private String domain;

        public Builder(Context context, String bucketName, String accessKeyId,
                       String accessKeySecret, String securityToken, String endpoint, String directory,
                       String domain) {
            this.context = context;
            this.bucketName = bucketName;
            this.accessKeyId = accessKeyId;
            this.accessKeySecret = accessKeySecret;
            this.securityToken = securityToken;
            this.endpoint = endpoint;
            this.directory = directory;
            this.domain = domain;
        }

        public Builder bucketName(String bucketName) {
            this.bucketName = bucketName;
            return this;
        }

        public Builder accessKeyId(String accessKeyId) {
            this.accessKeyId = accessKeyId;
            return this;
        }

        public Builder accessKeySecret(String accessKeySecret) {
            this.accessKeySecret = accessKeySecret;
            return this;
        }

        public Builder securityToken(String securityToken) {
            this.securityToken = securityToken;
            return this;
        }

        public Builder endpoint(String endpoint) {
            this.endpoint = endpoint;
            return this;
        }

        public Builder directory(String directory) {
            this.directory = directory;
            return this;
        }

        public Builder domain(String domain) {
            this.domain = domain;
            return this;
        }

        /**
         * No validation happens here; null values reach push, which checks only the credentials
         * and the endpoint.
         */
        public OssManager build() {
            return new OssManager(context, bucketName, accessKeyId, accessKeySecret, securityToken,
                    endpoint, directory, domain);
        }
    }
}
