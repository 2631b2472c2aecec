// Stand-in for the outside image loader net.imagecache.loader.ImageLoader. display() shows the stub
// image, then downloads the URL over HTTP in a background thread into the cache folder and shows the
// picture (or the error image on failure) on the main thread. getBitmap() reads only the cache,
// clearCache() empties it. A max size of 0 means no limit.
package net.imagecache.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.Map;
import java.util.WeakHashMap;

public class ImageLoader {
	private final File cacheDir;
	private final Handler handler = new Handler(Looper.getMainLooper());
	/** The URL each view shows last, so a recycled view does not get an older picture. */
	private final Map<ImageView, String> viewUrls = new WeakHashMap<ImageView, String>();
	private int stubImage;
	private int errorImage;
	private int maxHeight;
	private int maxWidth;

	private ImageLoader(File cacheDir) {
		this.cacheDir = cacheDir;
	}

	/** A loader caching in the given folder. */
	public static ImageLoader create(Context context, String cacheDir) {
		return new ImageLoader(new File(cacheDir));
	}

	/** A loader caching in a folder of the context's cache dir. */
	public static ImageLoader create(Context context) {
		return new ImageLoader(new File(context.getCacheDir(), "images"));
	}

	public void setStubImage(int resId) {
		stubImage = resId;
	}

	public void setErrorImage(int resId) {
		errorImage = resId;
	}

	public void setMaxHeight(int height) {
		maxHeight = height;
	}

	public void setMaxWidth(int width) {
		maxWidth = width;
	}

	public void display(final ImageView view, final String url) {
		final int width = maxWidth;
		final int height = maxHeight;
		final int error = errorImage;
		synchronized (viewUrls) {
			viewUrls.put(view, url);
		}
		if (stubImage != 0) {
			view.setImageResource(stubImage);
		}
		new Thread() {
			public void run() {
				File file = cacheFile(url);
				Bitmap bitmap = null;
				if (file.exists() || download(url, file)) {
					bitmap = decode(file, width, height);
					if (bitmap == null) {
						file.delete();
					}
				}
				final Bitmap result = bitmap;
				handler.post(new Runnable() {
					public void run() {
						synchronized (viewUrls) {
							if (!url.equals(viewUrls.get(view))) {
								return;
							}
							viewUrls.remove(view);
						}
						if (result != null) {
							view.setImageBitmap(result);
						} else if (error != 0) {
							view.setImageResource(error);
						}
					}
				});
			}
		}.start();
	}

	/** The cached picture of the URL, or null when it is not cached; never downloads. */
	public Bitmap getBitmap(String url) {
		File file = cacheFile(url);
		return file.exists() ? decode(file, maxWidth, maxHeight) : null;
	}

	public void clearCache() {
		File[] files = cacheDir.listFiles();
		if (files != null) {
			for (File file : files) {
				file.delete();
			}
		}
	}

	private File cacheFile(String url) {
		try {
			MessageDigest md5 = MessageDigest.getInstance("MD5");
			StringBuilder name = new StringBuilder();
			for (byte b : md5.digest(url.getBytes("UTF-8"))) {
				name.append(String.format("%02x", b));
			}
			return new File(cacheDir, name.toString());
		} catch (Exception e) {
			return new File(cacheDir, String.valueOf(url.hashCode()));
		}
	}

	/** Downloads into a temporary file first, so the cache never holds a partial picture. */
	private boolean download(String url, File file) {
		File part = null;
		HttpURLConnection connection = null;
		try {
			cacheDir.mkdirs();
			part = File.createTempFile(file.getName(), ".part", cacheDir);
			connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setConnectTimeout(15000);
			connection.setReadTimeout(30000);
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				part.delete();
				return false;
			}
			InputStream in = connection.getInputStream();
			OutputStream out = new FileOutputStream(part);
			try {
				byte[] buffer = new byte[8192];
				int n;
				while ((n = in.read(buffer)) != -1) {
					out.write(buffer, 0, n);
				}
			} finally {
				out.close();
				in.close();
			}
			if (!part.renameTo(file)) {
				part.delete();
				return false;
			}
			return true;
		} catch (Exception e) {
			if (part != null) {
				part.delete();
			}
			return false;
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
	}

	/** Decodes the file, scaled down to fit the limits (0 = no limit); null if it is no picture. */
	private static Bitmap decode(File file, int width, int height) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		decodeStream(file, options);
		int sample = 1;
		while ((width > 0 && options.outWidth / (sample * 2) >= width)
				|| (height > 0 && options.outHeight / (sample * 2) >= height)) {
			sample *= 2;
		}
		options = new BitmapFactory.Options();
		options.inSampleSize = sample;
		Bitmap bitmap = decodeStream(file, options);
		if (bitmap == null) {
			return null;
		}
		float scale = 1f;
		if (width > 0 && bitmap.getWidth() > width) {
			scale = (float) width / bitmap.getWidth();
		}
		if (height > 0 && bitmap.getHeight() * scale > height) {
			scale = (float) height / bitmap.getHeight();
		}
		if (scale < 1f) {
			bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
					Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
		}
		return bitmap;
	}

	private static Bitmap decodeStream(File file, BitmapFactory.Options options) {
		InputStream in = null;
		try {
			in = new FileInputStream(file);
			return BitmapFactory.decodeStream(in, null, options);
		} catch (Exception e) {
			return null;
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (Exception e) {
				}
			}
		}
	}
}
