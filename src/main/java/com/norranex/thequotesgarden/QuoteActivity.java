/*
 * Shows one quote, chosen by the integer "id" extra of the launching intent, with its author name,
 * author picture and a favourite toggle, framed by a banner ad and an interstitial ad. onCreate
 * loads the quote from DataBaseHandler into qte and caches its favourite flag in fav.
 * onCreateOptionsMenu then reads fav to pick the star icon, so it relies on onCreate having run
 * first. The menu actions and the share button all work on qte: the toggle writes the flag back
 * through updateQuote, while copy and share wrap the quote in fixed Arabic text with a store link
 * built from the package name.
 */
package com.norranex.thequotesgarden;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.onedroid.kaym_afrah.R;

import java.io.IOException;
import java.io.InputStream;

public class QuoteActivity extends Activity {
	private int id;
	private Quote qte;
	private DataBaseHandler db;
	private RoundImage roundedImage;
	/**
	 * Favourite flag as read in onCreate, normally "1" or "0"; it is not refreshed when the menu
	 * toggle changes qte, so it only decides the icon chosen when the menu is built.
	 */
	private String fav;
	private AdView adView;
	private InterstitialAd interstitial;
	 private Button quotesBtn,shareBtn,appsBtn;
	SharedPreferences sharedPrefs;
	private static final String INTERSTITIAL_AD_UNIT_ID = "ca-app-pub-0000000000000000/1111111111";
	private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/2222222222";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

// Create an ad.
	    interstitial = new InterstitialAd(this);
	    interstitial.setAdUnitId(INTERSTITIAL_AD_UNIT_ID);
	    
	    // Create an AdRequest and load the request.
	    AdRequest adRequest2 = new AdRequest.Builder().build();
	    // Loading starts at creation so the ad has the whole stay on this screen to arrive;
	    // onBackPressed shows it only if isLoaded reports it ready.
	    interstitial.loadAd(adRequest2);
	    interstitial.setAdListener(new AdListener() {
	    });
				
		setContentView(R.layout.activity_quote);
				
		// The up arrow sends android.R.id.home, which onOptionsItemSelected answers by finishing
		// the activity.
		getActionBar().setDisplayHomeAsUpEnabled(true);
		getActionBar().setDisplayShowHomeEnabled(true); 
		db = new DataBaseHandler(this);     
		   
	
	    quotesBtn=findViewById(R.id.mainbtnid);
	 
	// button listener
	 
	    quotesBtn.setOnClickListener(new View.OnClickListener() {
	 
	    // opens the list of all quotes
	 
	        public void onClick(View v) {
	   
	    Intent i = new Intent(QuoteActivity.this, QuotesActivity.class);
		
	
	    i.putExtra("mode", "allQuotes"); 
		startActivity(i);
	 	 
	    }
	 
	    });

	//////////////////share ////////////
	    
	    shareBtn=findViewById(R.id.sharebtn);
	    
	    shareBtn.setOnClickListener(new View.OnClickListener() {
	 	 
	 	        public void onClick(View v) {
	 	 
	 	       doShare();
	 	    }
	 	 
	 	    });
	    
	   //////////////////// our apps/////////// 
	    appsBtn=findViewById(R.id.ourrapps);
	    
	    appsBtn.setOnClickListener(new View.OnClickListener() {
	 	 
	 	        public void onClick(View v) {
	 	 
	 	    Intent i=new Intent(QuoteActivity.this, AuteursActivity.class);
	 		
	 	        // Opens a store search for the publisher's apps through a market: URI.
	 	        Intent intent = new Intent(Intent.ACTION_VIEW,
	 	         Uri.parse("market://search?q=pub:SamplePublisher"));
	 	        
	 	        startActivity(intent);
	 	 
	 	    }
	 	 
	 	    });
		         
	    ///////////////////////add banner////////////////////
	    adView = new AdView(this);
		adView.setAdUnitId(AD_UNIT_ID);
		adView.setAdSize(AdSize.BANNER);
		// The banner is built in code and attached to the layAdsQuote container, with its unit id
		// and size set before it is added and loaded.
		LinearLayout layAds = findViewById(R.id.layAdsQuote);
		layAds.addView(adView);
		
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
			
		
        TextView textAuth = findViewById(R.id.textAuth);
        TextView textQuote = findViewById(R.id.textQuote);
        
        
        Typeface fontQuote = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Light.ttf");
        Typeface fontAuth = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Italic.ttf");
       
        textQuote.setTypeface(fontQuote);
        textQuote.setTextSize(22);
		
		textAuth.setTypeface(fontAuth);	

		
        // The launching intent must carry extras, as the widget's intent does with "id"; if the
        // "id" key is absent, getInt yields 0 and that id is looked up like any other.
        id = this.getIntent().getExtras().getInt("id");
        qte = db.getQuote(id);
        
        
        textAuth.setText(qte.getName());
        textQuote.setText(qte.getQuote());
        
        
        // isExist turns true only after open succeeds, so it tells whether imgFile holds an open
        // stream; a quote with file name abc opens authors/abc.jpg.
        boolean isExist = false;
        InputStream imgFile = null;
        try {
			imgFile = getAssets().open("authors/"+qte.getFileName()+".jpg");
			isExist = true;
		} catch (IOException e1) {
			e1.printStackTrace();
		}
        
        
        // On a missing asset the bundled author drawable is used, so roundedImage is always set
        // before the ImageView receives it.
        if(isExist) { 
            Bitmap theImage = BitmapFactory.decodeStream(imgFile);
            // The stream is closed right after decoding, since the decoded Bitmap no longer needs
            // it.
            try { imgFile.close(); } catch (IOException e) { e.printStackTrace(); }
            roundedImage = new RoundImage(theImage);            
        }else{            
        	Bitmap bm=BitmapFactory.decodeResource(getResources(), R.drawable.author);
        	roundedImage = new RoundImage(bm);
        } 		
        ((ImageView) findViewById(R.id.imageAuth)).setImageDrawable(roundedImage);
        
        fav=qte.getFav();
		

     
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.quote, menu);
		 	
		// Only "0" and "1" change the icon; any other value keeps the icon declared in the quote
		// menu resource.
		if(fav.equals("0")){
        	
        	 final MenuItem menuItem = menu.findItem(R.id.action_favorite);
        	  menuItem.setIcon(R.drawable.not_fav);
        }
        
		if(fav.equals("1")){
        	 
        	 final MenuItem menuItem = menu.findItem(R.id.action_favorite);
        	  menuItem.setIcon(R.drawable.fav);
        }
		
		

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
		
		  switch (item.getItemId()) {
		  
		  case android.R.id.home:
              finish();
              break;
		  
	        case R.id.action_favorite:
	        	
	        	// The toggle reads qte rather than fav, flips the flag, persists the whole quote
	        	// with updateQuote and swaps the icon: "0" becomes "1" with the fav icon and the
	        	// reverse; any other value is left unchanged.
	        	if (qte.getFav().equals("0")){
	        		
	        		qte.setFav("1");
	        		db.updateQuote(qte);
	        		item.setIcon(R.drawable.fav);
	        		
	        	}
	        	else if (qte.getFav().equals("1")){
	        		
	        		qte.setFav("0");
	        		db.updateQuote(qte);
	        		item.setIcon(R.drawable.not_fav);
	        		
	        	}    	        
	            break;
	 
	        case R.id.copy:
	 
	            ClipboardManager myClipboard = (ClipboardManager)
	            getSystemService(CLIPBOARD_SERVICE);
	            
	            // Clipboard text is a fixed Arabic heading joined directly to the quote, then a
	            // fixed Arabic line, a store details link ending in this app's package name, and a
	            // closing Arabic line.
	            String text =  "ابن القيم-حادي الأرواح في بلاد الأفراح" + qte.getQuote() + "  \n \n  " +
	                    "\n لتحميل وتثبيت تطبيق  اندرويد: ابن القيم-حادي الأرواح في بلاد الأفراح- من الرابط التالي   \n" +
	                    "  http://play.google.com/store/apps/details?id="+this.getPackageName()+
	                    "\nانشر لأصدقائك لتكون لك صدقة جارية .. فالدال على الخير كفاعله";	            	            
	            
	            ClipData myClip = ClipData.newPlainText("text", text);
	            myClipboard.setPrimaryClip(myClip);
	            
	 
	            Toast.makeText(getApplicationContext(),
	                    getResources().getString(R.string.copy_msg),
	                    Toast.LENGTH_LONG).show();
	 
	            break;
	 
	        case R.id.action_share:
	 	    	
	        	doShare();   	
	 	         
	            break;
	 
	        default:
	            break;
	 
	        }
	 
	     
		// Returns true for every item, unknown ones included, so each selection counts as handled
		// here.
		return true;
	}
	
	/**
	 * Builds a plain-text ACTION_SEND intent and opens a chooser titled with the share string;
	 * both the share button and the share menu item call it, and it reads qte, so onCreate must
	 * have loaded the quote.
	 */
	public void doShare(){
		
		Intent share = new Intent(Intent.ACTION_SEND); 
        
  	    share.putExtra(Intent.EXTRA_TEXT, "عبر تطبيق اندرويد "+"(ابن القيم-حادي الأرواح في بلاد الأفراح)" +" .. لتثبيته على هاتفك - "+"من الرابط التالي   \n" +
          "  http://play.google.com/store/apps/details?id="+this.getPackageName());
  	 
   	    share.setType("text/plain");
  	 
  	    share.putExtra(Intent.EXTRA_SUBJECT,"تطبيق اندرويد: ابن القيم-حادي الأرواح في بلاد الأفراح ");
  	 	
    
          // Putting EXTRA_TEXT again replaces the value set above, so the text sent is this one: a
          // heading, the quote, the store link and a closing line.
          share.putExtra(android.content.Intent.EXTRA_TEXT, 
       	        
       		   "تطبيق اندرويد: ابن القيم-حادي الأرواح في بلاد الأفراح \n  \n" 
      			+qte.getQuote()+"\n" + "  "+
                   "\n لتحميل وتثبيت تطبيق  اندرويد: ابن القيم-حادي الأرواح في بلاد الأفراح- من الرابط التالي   \n" +
                   "  http://play.google.com/store/apps/details?id="+this.getPackageName()+
                   "\nشارك لأصدقائك لتكون لك صدقة جارية .. فالدال على الخير كفاعله"); 
          
          startActivity(Intent.createChooser(share, getResources().getString( R.string.share)));
	}
	@Override
	public void onBackPressed() {
	    super.onBackPressed();
	    // super.onBackPressed finishes the activity first; the interstitial then shows only if it
	    // has finished loading, and is skipped otherwise.
	    if(interstitial.isLoaded()){
			interstitial.show();
			
			
			}
}
}
