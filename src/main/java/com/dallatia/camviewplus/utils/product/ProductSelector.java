/*
 * Chooses one ProductProfile implementation for the running build and keeps it in a single static
 * field that the rest of the program reads. initProduct must run before product is read, because
 * the field stays null until then. The first call switches on a string literal against a table of
 * application ids, each mapped to its own profile class, and falls back to ProductDefault when
 * nothing matches; later calls keep the existing instance. With the literal as written, the case
 * that matches is the one for the rcammonitor id.
 */
package com.dallatia.camviewplus.utils.product;

/**
 * Holds no instance state; every member is static, so callers use ProductSelector.product and
 * ProductSelector.initProduct() directly without constructing the class.
 */
public class ProductSelector {

    /**
     * Null until initProduct runs; afterwards it holds the chosen profile. Being public and
     * non-final, any code can overwrite it, and initProduct will then keep whatever non-null value
     * is there rather than selecting again.
     */
    public static ProductProfile product;

    /**
     * Returns nothing, so callers read the result through product; once product is set, further
     * calls do no work and create no new profile.
     */
    public static void initProduct() {
        // Keeps repeated calls from replacing an instance other code may already hold; if product
        // were set back to null, the next call would build a fresh profile.
        if (product == null) {
            // The build's application id picks the product profile.
            switch ("com.client.rcammonitor") {
                // Every case follows the same pattern of one assignment and a break; without the
                // break, execution would fall into the next case and the last assignment reached
                // before a break would win.
                case "com.client.rxcamview":
                    product = new ProductRxCamView();
                    break;
                case "com.client.balandi":
                    product = new ProductBalandi();
                    break;
                case "com.homeguardsafe.client":
                    product = new ProductHomeGuardSafe();
                    break;
                case "com.client.satvision":
                    product = new ProductSatVision();
                    break;
                case "com.dallatia.smeye":
                    product = new ProductSmEye();
                    break;
                case "com.dallatia.bascom":
                    product = new ProductBascom();
                    break;
                case "com.client.concord":
                    product = new ProductConcord();
                    break;
                case "com.client.dayzip":
                    product = new ProductDayzip();
                    break;
                case "com.cd.cdqdlbs":
                    product = new ProductCdqdlbs();
                    break;
                case "com.everfocus.epro":
                    product = new ProductEpro();
                    break;
                // This is the case taken with the switch literal as written, so product becomes a
                // ProductRcamMonitor.
                case "com.client.rcammonitor":
                    product = new ProductRcamMonitor();
                    break;
                case "com.client.mobilecmssafe":
                    product = new ProductMobileCmsSafe();
                    break;
                case "com.raydin.client":
                    product = new ProductRaydin();
                    break;
                case "com.maxxone.client":
                    product = new ProductMaxxone();
                    break;
                case "com.hdpromobile.client":
                    product = new ProductHdProMobile();
                    break;
                case "com.client.lgipsoluteahd":
                    product = new ProductLgIpSoluteAhd();
                    break;
                case "com.nivianconnect.client":
                    product = new ProductNivianConnect();
                    break;
                case "com.dallatia.bolidenew":
                    product = new ProductBolide();
                    break;
                case "com.iuvspro.client":
                    product = new ProductIuvsPro();
                    break;
                case "com.ggmview.client":
                    product = new ProductGgmView();
                    break;
                case "com.livezon.client":
                    product = new ProductLivezon();
                    break;
                case "com.redlinecloud.client":
                    product = new ProductRedlineCloud();
                    break;
                case "com.client.hyicam":
                    product = new ProductHyiCam();
                    break;
                case "com.optivamobileviewer2.client":
                    product = new ProductOptivaMobileViewer();
                    break;
                case "com.client.taiwanboss":
                    product = new ProductTaiwanBoss();
                    break;
                // This id and the reversed one further down, com.client.cdoublespro, are distinct
                // strings that map to different classes, ProductCdoublesPro and
                // ProductCdoublesProClient; each case needs its exact id.
                case "com.cdoublespro.client":
                    product = new ProductCdoublesPro();
                    break;
                case "com.gtec.serage":
                    product = new ProductSerage();
                    break;
                case "com.challenger.facina":
                    product = new ProductFacina();
                    break;
                case "com.dynosecurity.dynolive":
                    product = new ProductDynoLive();
                    break;
                case "com.client.infiviewcam":
                    product = new ProductInfiviewCam();
                    break;
                case "com.unitedsecurity.alte":
                    product = new ProductUnitedSecurity();
                    break;
                case "com.dallatia.hiviewhd":
                    product = new ProductHiviewHd();
                    break;
                case "com.hdvision.client":
                    product = new ProductHdVision();
                    break;
                case "com.espipview.client":
                    product = new ProductEspIpView();
                    break;
                case "com.client.espview":
                    product = new ProductEspView();
                    break;
                case "com.client.digitusrecorder":
                    product = new ProductDigitusRecorder();
                    break;
                case "com.provue.client":
                    product = new ProductProvue();
                    break;
                case "com.hstviewer.client":
                    product = new ProductHstViewer();
                    break;
                case "com.vc.viewpro":
                    product = new ProductViewPro();
                    break;
                case "com.client.qrview":
                    product = new ProductQrView();
                    break;
                case "com.avycon.spxmobile":
                    product = new ProductAvycon();
                    break;
                case "com.client.eyecam":
                    product = new ProductEyeCam();
                    break;
                case "com.client.wtw.view10":
                    product = new ProductWtwView10();
                    break;
                case "com.gwcamview.client":
                    product = new ProductGwCamView();
                    break;
                case "com.dallatia.qsee":
                    product = new ProductQsee();
                    break;
                // Contains upper-case letters, so only an id with exactly this casing matches; the
                // same id in lower case would fall through to the default.
                case "com.kguard.KViewPro":
                    product = new ProductKViewPro();
                    break;
                case "com.optimusview.client":
                    product = new ProductOptimusView();
                    break;
                case "com.cdmsmobile.client":
                    product = new ProductCdmsMobile();
                    break;
                case "com.hdpro.client":
                    product = new ProductHdPro();
                    break;
                case "com.client.impulse":
                    product = new ProductImpulse();
                    break;
                case "com.panda.client":
                    product = new ProductPanda();
                    break;
                case "com.vestacloudplus.client":
                    product = new ProductVestaCloudPlus();
                    break;
                case "com.novicamsmart.client":
                    product = new ProductNovicamSmart();
                    break;
                case "com.client.cdoublespro":
                    product = new ProductCdoublesProClient();
                    break;
                case "com.mobileconnect.client":
                    product = new ProductMobileConnect();
                    break;
                case "com.vantechpro.client":
                    product = new ProductVantechPro();
                    break;
                case "com.ismartvideo2.client":
                    product = new ProductISmartVideo();
                    break;
                case "com.client.golmarview":
                    product = new ProductGolmarView();
                    break;
                case "com.bosvision.client":
                    product = new ProductBosVision();
                    break;
                case "com.specotech.specogray":
                    product = new ProductSpecoGray();
                    break;
                case "com.hilocctv.client":
                    product = new ProductHiloCctv();
                    break;
                case "com.zipvision.client":
                    product = new ProductZipVision();
                    break;
                case "com.isiwiplus.client":
                    product = new ProductIsiwiPlus();
                    break;
                case "com.xiqcms":
                    product = new ProductXiqCms();
                    break;
                case "com.cortexiq.client":
                    product = new ProductCortexIq();
                    break;
                case "com.ivsecx.client":
                    product = new ProductIvsecx();
                    break;
                case "com.camiusview.client":
                    product = new ProductCamiusView();
                    break;
                // Differs from the homeguardsafe id only by the pro suffix; because matching is on
                // the whole string, the two never collide and each gets its own profile.
                case "com.homeguardsafepro.client":
                    product = new ProductHomeGuardSafePro();
                    break;
                case "com.videosmart2.client":
                    product = new ProductVideoSmart2();
                    break;
                case "com.mobileaiems.client":
                    product = new ProductMobileAiems();
                    break;
                // Any id not listed ends here, and every branch assigns a new object, so after the
                // first call returns, product is never null.
                default:
                    product = new ProductDefault();
                    break;
            }
        }
    }
}
