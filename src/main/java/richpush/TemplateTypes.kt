/*
 * Lists the type names RichPushEvaluator accepts for the collapsed view (bannerTemplates) and the
 * expanded view (carouselTemplates). JvmName exposes them to Java as static members of
 * TemplateTypes.
 */
@file:JvmName("TemplateTypes")

package richpush

/**
 * Supported stylized template types.
 */
val bannerTemplates: Set<String> = setOf(
    "stylizedBasic",
    "imageBanner",
    "timer",
    "timerWithProgressbar"
)
val carouselTemplates: Set<String> = setOf(
    "stylizedBasic",
    "imageCarousel",
    "imageBanner",
    "imageBannerText",
    "timer",
    "timerWithProgressbar"
)


private val bannerTemplatesAlt: Set<String> = setOf(
    "stylizedBasic",
    "imageBanner",
    "timer",
    "timerWithProgressbar"
)
private val carouselTemplatesAlt: Set<String> = setOf(
    "stylizedBasic",
    "imageCarousel",
    "imageBanner",
    "imageBannerText",
    "timer",
    "timerWithProgressbar"
)
