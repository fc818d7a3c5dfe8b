/*
 * Builds an overlay scene of level buttons, settings toggles and action buttons on a translucent
 * backdrop. The constructor sizes the level array by edition, then createMenuItems creates and
 * positions each item from ResolutionConfig coordinates. It also seeds the toggles from
 * SettingsStore and attaches listeners through registerListeners. setUnlockedLevels later
 * brightens the first N level buttons and dims the rest. Restart and exit open a confirmation
 * layer on the activity's scene, and the restart or exit choice listener decides the outcome.
 */
package com.quanevex.evolution.scene;

import com.quanevex.evolution.GameActivity;
import com.quanevex.evolution.ResolutionConfig;
import com.quanevex.evolution.textures.MenuTextures;
import com.quanevex.evolution.audio.EffectManager;
import com.quanevex.evolution.game.ActionButton;
import com.quanevex.evolution.game.CenteredSprite;
import com.quanevex.evolution.game.CenteredToggleButton;
import com.quanevex.evolution.game.DualChoiceListener;
import com.quanevex.evolution.game.SettingsStore;
import com.mobclix.android.sdk.MobclixMMABannerXLAdView;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.b.b.b.a_2;

public class LevelSelectScene extends a_2 {
    /**
     * Both choice listeners are created once per scene and reused by every confirmation layer
     * built in askRestart and askExit.
     */
    private DualChoiceListener restartChoice = new GameCallbacks(this);
    private DualChoiceListener exitChoice = new MenuCallbacks(this);
    /**
     * Holds 10 buttons in the premium edition and 8 otherwise; updateLevelButtons walks the whole
     * array, so every slot must be filled before it runs.
     */
    private CenteredSprite[] levelButtons;

    private MenuTextures resourceManager;
    GameActivity activity;
    EffectManager effectManager;
    MobclixMMABannerXLAdView adView;
    private ActionButton resumeButton;
    private ActionButton restartButton;
    private ActionButton helpButton;
    private org.anddev.andengine.f.b.a_2 camera;

    /**
     * vibroToggle stays null in the nook edition, so any code that touches it must check that flag
     * first.
     */
    CenteredToggleButton soundToggle;
    CenteredToggleButton musicToggle;
    CenteredToggleButton vibroToggle;
    private ActionButton exitButton;

    public LevelSelectScene(org.anddev.andengine.f.b.a_2 camera, MenuTextures resourceManager,
                            final GameActivity activity, EffectManager effectManager,
                            MobclixMMABannerXLAdView adView) {
        super(camera);
        this.camera = camera;
        this.resourceManager = resourceManager;
        this.activity = activity;
        this.effectManager = effectManager;
        this.b(true);
        this.adView = adView;
        org.anddev.andengine.opengl.a.b.a.c.a("");
        org.anddev.andengine.b.f.a background = new org.anddev.andengine.b.f.a(0, 0,
                ResolutionConfig.layoutWidth, ResolutionConfig.layoutHeight);
        background.a(0, 0, 0, 0.8f);
        background.d(true);
        this.b(background);
        // The array length must match what createMenuItems fills, which is 8 slots always and 2
        // more only in the premium edition. For that reason the array is allocated before
        // createMenuItems is called.
        if(ResolutionConfig.premiumEdition)
            levelButtons = new CenteredSprite[10];
        else
            levelButtons = new CenteredSprite[8];
        createMenuItems();
        this.a(false);
    }
    
    /**
     * Creates a button with its label, adds it to the scene and returns it. Each button starts at
     * 0.2, the same value updateLevelButtons uses for locked levels, so all levels look locked
     * until setUnlockedLevels runs.
     */
    private CenteredSprite createLevelButton(final float x, final float y, org.anddev.andengine.opengl.a.d.b region, String text) {
        org.anddev.andengine.b.e.b label = new org.anddev.andengine.b.e.b(0,
                0,
                resourceManager.getFont(), text);
        final CenteredSprite levelButton = new CenteredSprite(x, y, region, label);
        levelButton.a(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
        levelButton.g(0.2f);
        levelButton.b(label);
        label.d(true);
        this.b(levelButton);
        return levelButton;
    }

    private void createMenuItems(){
        // Slot i holds the button for level i + 1; indices 0 to 7 are filled in both editions.
        levelButtons[0] = createLevelButton(ResolutionConfig.buyX1, ResolutionConfig.buyY1, resourceManager.getLevel1Texture(), "Level 1");
        levelButtons[1] = createLevelButton(ResolutionConfig.buyX2, ResolutionConfig.buyY2, resourceManager.getLevel2Texture(), "Level 2");
        levelButtons[2] = createLevelButton(ResolutionConfig.buyX3, ResolutionConfig.buyY3, resourceManager.getLevel3Texture(), "Level 3");
        levelButtons[3] = createLevelButton(ResolutionConfig.buyX4, ResolutionConfig.buyY4, resourceManager.getLevel4Texture(), "Level 4");
        levelButtons[4] = createLevelButton(ResolutionConfig.buyX5, ResolutionConfig.buyY5, resourceManager.getLevel5Texture(), "Level 5");
        levelButtons[5] = createLevelButton(ResolutionConfig.buyX6, ResolutionConfig.buyY6, resourceManager.getLevel6Texture(), "Level 6");
        levelButtons[6] = createLevelButton(ResolutionConfig.buyX7, ResolutionConfig.buyY7, resourceManager.getLevel7Texture(), "Level 7");
        levelButtons[7] = createLevelButton(ResolutionConfig.buyX8, ResolutionConfig.buyY8, resourceManager.getLevel8Texture(), "Level 8");
        if(ResolutionConfig.premiumEdition) {
            levelButtons[8] = createLevelButton(ResolutionConfig.buyX9, ResolutionConfig.buyY9, resourceManager.getLevel9Texture(), "Level 9");
            levelButtons[9] = createLevelButton(ResolutionConfig.buyX10, ResolutionConfig.buyY10, resourceManager.getLevel10Texture(), "Level 10");
        }
        musicToggle = createToggle(ResolutionConfig.powersX2, ResolutionConfig.powersY2,
                resourceManager.getSettingsTexture(),
                "Music", resourceManager.getSettingsBuffer());
        soundToggle = createToggle(ResolutionConfig.powersX1, ResolutionConfig.powersY1,
                resourceManager.getSettingsTexture().s(),
                "Sound", resourceManager.getSettingsBuffer());
        // No vibration toggle is created in the nook edition, and each later use of vibroToggle
        // repeats this check.
        if(!ResolutionConfig.nookEdition)
            vibroToggle = createToggle(ResolutionConfig.powersX3, ResolutionConfig.powersY3,
                    resourceManager.getSettingsTexture().s(),
                    "Vibro", resourceManager.getSettingsBuffer());

        resumeButton = new ActionButton(ResolutionConfig.bucketsX3, ResolutionConfig.bucketsY3,
                resourceManager.getResumeTexture());
        restartButton = new ActionButton(ResolutionConfig.bucketsX4, ResolutionConfig.bucketsY4,
                resourceManager.getRestartTexture());
        helpButton = new ActionButton(ResolutionConfig.bucketsX5, ResolutionConfig.bucketsY5,
                resourceManager.getHelpTexture());
        exitButton = new ActionButton(ResolutionConfig.bucketsX6, ResolutionConfig.bucketsY6,
                resourceManager.getExitTexture());

        // The separator only appears in the non-premium edition. Example: a width of 480 and a
        // region of 320 give x = 80.
        if(!ResolutionConfig.premiumEdition){
            // centered horizontally on the camera width
            org.anddev.andengine.b.c.c separatorSprite = new org.anddev.andengine.b.c.c(
                    (camera.e() - resourceManager.getSeparatorTexture().b()) / 2.0F, ResolutionConfig.ggX1,
                    resourceManager.getSeparatorTexture());
            this.b(separatorSprite);
        }

        // Action buttons are added with b(...) and then also passed to a(...). createToggle does
        // the same for toggles, while level buttons only get b(...).
        this.b(resumeButton);
        this.b(restartButton);
        this.b(helpButton);
        this.b(exitButton);

        this.a(resumeButton);
        this.a(restartButton);
        this.a(helpButton);
        this.a(exitButton);

        // Each toggle starts in the on state exactly when its setting is off; for example, with
        // sound disabled in SettingsStore, soundToggle is set on.
        soundToggle.setOn(!SettingsStore.isSoundEnabled());
        musicToggle.setOn(!SettingsStore.isMusicEnabled());
        if(!ResolutionConfig.nookEdition)
            vibroToggle.setOn(!SettingsStore.isVibroEnabled());
        // Listeners attach last because registerListeners dereferences every button and toggle, so
        // each must already exist.
        registerListeners();
    }

    /**
     * Each action receives this scene. Only the action buttons and toggles get listeners here;
     * level buttons get none.
     */
    private void registerListeners(){
        resumeButton.setListener(new ResumeAction(this));
        restartButton.setListener(new AskRestartAction(this));
        exitButton.setListener(new AskExitAction(this));
        soundToggle.setListener(new ToggleSoundAction(this));
        musicToggle.setListener(new ToggleMusicAction(this));
        if(!ResolutionConfig.nookEdition)
            vibroToggle.setListener(new ToggleVibrationAction(this));
        helpButton.setListener(new OpenHelpAction(this));
    }

    /**
     * The restart and exit confirmations use the same layer type and differ only in the listener passed here.
     */
    private a_2 createConfirmation(final DualChoiceListener listener) {
        return new ConfirmationLayer(camera, activity.getConfirmationTextures(), listener);
    }

    /**
     * Builds a new confirmation layer on each call, calls c() on the activity's scene, and then
     * passes the layer to a(...). askExit follows the same order with the exit listener.
     */
    final void askRestart() {
        a_2 scene = createConfirmation(restartChoice);
        activity.getScene().c();
        activity.getScene().a(scene, false, false, true);
    }

    final void askExit() {
        a_2 scene = createConfirmation(exitChoice);
        activity.getScene().c();
        activity.getScene().a(scene, false, false, true);
    }

    /**
     * Like the action buttons, each toggle is both added with b(...) and passed to a(...).
     */
    private CenteredToggleButton createToggle(float x, float y, org.anddev.andengine.opengl.a.d.d region,
                                                                  String label, org.anddev.andengine.opengl.b.a font) {
        org.anddev.andengine.b.e.b labelComponent = new org.anddev.andengine.b.e.b(0,0,
                resourceManager.getFont(), label);
        final CenteredToggleButton toggle = new CenteredToggleButton(x, y, region, labelComponent, font);
        toggle.b(labelComponent);
        this.b(toggle);
        this.a(toggle);
        return toggle;
    }

    /**
     * Example: levels = 3 sets buttons 0 to 2 to 1 and the rest to 0.2. A value of 0 or less
     * leaves all at 0.2, and a value above the array length sets every button to 1.
     */
    public void setUnlockedLevels(final int levels){
        updateLevelButtons(levels);
    }

    private void updateLevelButtons(int levels) {
        for(int i=0; i<levelButtons.length; i++){
            if(i<levels){
                levelButtons[i].g(1f);
            }
            else{
                levelButtons[i].g(0.2f);
            }
        }
    }
}
