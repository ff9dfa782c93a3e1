package banner;

public interface BannerConfigProvider {
    BannerConfig getBannerConfig();
}
